/*
 * Builds AccountSwitchNetwork objects for Dagger from an AuthDomain and an AccountDomain. create()
 * keeps both providers without calling them. Each get() fetches the auth domain, then the account
 * domain, and passes both to newInstance(), which calls the constructor in that order.
 */
package com.syvavia.core.domain.account;

import com.syvavia.core.domain.auth.AuthDomain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountSwitchNetwork_Factory implements Factory<AccountSwitchNetwork> {
  private final Provider<AuthDomain> authDomainProvider;

  private final Provider<AccountDomain> accountDomainProvider;

  public AccountSwitchNetwork_Factory(Provider<AuthDomain> authDomainProvider,
      Provider<AccountDomain> accountDomainProvider) {
    this.authDomainProvider = authDomainProvider;
    this.accountDomainProvider = accountDomainProvider;
  }

  @Override
  public AccountSwitchNetwork get() {
    // The two parameter types differ, so reordering the arguments here or in newInstance() is
    // caught at compile time.
    return newInstance(authDomainProvider.get(), accountDomainProvider.get());
  }

  public static AccountSwitchNetwork_Factory create(Provider<AuthDomain> authDomainProvider,
      Provider<AccountDomain> accountDomainProvider) {
    return new AccountSwitchNetwork_Factory(authDomainProvider, accountDomainProvider);
  }

  public static AccountSwitchNetwork newInstance(AuthDomain authDomain,
      AccountDomain accountDomain) {
    return new AccountSwitchNetwork(authDomain, accountDomain);
  }
}
