/*
 * Builds AccountLogout objects for Dagger from three dependencies: AuthDomain, SocketDomain and
 * AccountDomain. Each get() pulls one value from each provider in that order and hands them to
 * newInstance(), which passes them to the AccountLogout constructor by position. create() only
 * stores the providers.
 */
package com.syvavia.core.domain.account;

import com.syvavia.core.domain.auth.AuthDomain;
import com.syvavia.core.domain.socket.SocketDomain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountLogout_Factory implements Factory<AccountLogout> {
  private final Provider<AuthDomain> authDomainProvider;

  private final Provider<SocketDomain> socketDomainProvider;

  private final Provider<AccountDomain> accountDomainProvider;

  public AccountLogout_Factory(Provider<AuthDomain> authDomainProvider,
      Provider<SocketDomain> socketDomainProvider,
      Provider<AccountDomain> accountDomainProvider) {
    this.authDomainProvider = authDomainProvider;
    this.socketDomainProvider = socketDomainProvider;
    this.accountDomainProvider = accountDomainProvider;
  }

  @Override
  public AccountLogout get() {
    // Providers are called left to right, so any work done in building AuthDomain happens before
    // the socket and account domains are built. All three types differ, so a swapped argument
    // fails to compile.
    return newInstance(authDomainProvider.get(), socketDomainProvider.get(), accountDomainProvider.get());
  }

  public static AccountLogout_Factory create(Provider<AuthDomain> authDomainProvider,
      Provider<SocketDomain> socketDomainProvider,
      Provider<AccountDomain> accountDomainProvider) {
    return new AccountLogout_Factory(authDomainProvider, socketDomainProvider, accountDomainProvider);
  }

  public static AccountLogout newInstance(AuthDomain authDomain, SocketDomain socketDomain,
      AccountDomain accountDomain) {
    return new AccountLogout(authDomain, socketDomain, accountDomain);
  }
}
