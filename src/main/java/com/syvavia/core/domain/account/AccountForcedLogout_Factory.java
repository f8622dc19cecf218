/*
 * Builds AccountForcedLogout objects for Dagger from an AccountDomain and an AccountLogout.
 * create() only stores the two providers. Each get() asks both providers, domain first, and passes
 * the results to newInstance(), which calls the constructor with the arguments in that same order.
 */
package com.syvavia.core.domain.account;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountForcedLogout_Factory implements Factory<AccountForcedLogout> {
  private final Provider<AccountDomain> accountDomainProvider;

  private final Provider<AccountLogout> accountLogoutProvider;

  public AccountForcedLogout_Factory(Provider<AccountDomain> accountDomainProvider,
      Provider<AccountLogout> accountLogoutProvider) {
    this.accountDomainProvider = accountDomainProvider;
    this.accountLogoutProvider = accountLogoutProvider;
  }

  @Override
  public AccountForcedLogout get() {
    // Providers are queried here on each call rather than when the factory is built, so they
    // decide whether the dependencies are shared or fresh.
    return newInstance(accountDomainProvider.get(), accountLogoutProvider.get());
  }

  public static AccountForcedLogout_Factory create(Provider<AccountDomain> accountDomainProvider,
      Provider<AccountLogout> accountLogoutProvider) {
    return new AccountForcedLogout_Factory(accountDomainProvider, accountLogoutProvider);
  }

  public static AccountForcedLogout newInstance(AccountDomain accountDomain,
      AccountLogout accountLogout) {
    return new AccountForcedLogout(accountDomain, accountLogout);
  }
}
