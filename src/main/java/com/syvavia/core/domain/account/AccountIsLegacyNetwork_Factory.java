/*
 * Builds AccountIsLegacyNetwork objects for Dagger from an AuthDomain and an AccountLogout. Both
 * come from providers, which are asked only when get() runs. create() stores the providers, and
 * newInstance() builds directly from instances already in hand. The argument order, auth domain
 * then logout, matches the constructor in every method.
 */
package com.syvavia.core.domain.account;

import com.syvavia.core.domain.auth.AuthDomain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountIsLegacyNetwork_Factory implements Factory<AccountIsLegacyNetwork> {
  private final Provider<AuthDomain> authDomainProvider;

  private final Provider<AccountLogout> accountLogoutProvider;

  public AccountIsLegacyNetwork_Factory(Provider<AuthDomain> authDomainProvider,
      Provider<AccountLogout> accountLogoutProvider) {
    this.authDomainProvider = authDomainProvider;
    this.accountLogoutProvider = accountLogoutProvider;
  }

  @Override
  public AccountIsLegacyNetwork get() {
    // Each call builds a new AccountIsLegacyNetwork, even if the providers return shared
    // dependencies.
    return newInstance(authDomainProvider.get(), accountLogoutProvider.get());
  }

  public static AccountIsLegacyNetwork_Factory create(Provider<AuthDomain> authDomainProvider,
      Provider<AccountLogout> accountLogoutProvider) {
    return new AccountIsLegacyNetwork_Factory(authDomainProvider, accountLogoutProvider);
  }

  public static AccountIsLegacyNetwork newInstance(AuthDomain authDomain,
      AccountLogout accountLogout) {
    return new AccountIsLegacyNetwork(authDomain, accountLogout);
  }
}
