/*
 * Builds AccountSave objects for Dagger around an AccountDomain, which is taken from its provider
 * on each get(). newInstance() skips the provider and wraps a domain the caller already has, and
 * each call returns a new AccountSave.
 */
package com.syvavia.core.domain.account;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountSave_Factory implements Factory<AccountSave> {
  private final Provider<AccountDomain> accountDomainProvider;

  public AccountSave_Factory(Provider<AccountDomain> accountDomainProvider) {
    this.accountDomainProvider = accountDomainProvider;
  }

  @Override
  public AccountSave get() {
    return newInstance(accountDomainProvider.get());
  }

  public static AccountSave_Factory create(Provider<AccountDomain> accountDomainProvider) {
    return new AccountSave_Factory(accountDomainProvider);
  }

  public static AccountSave newInstance(AccountDomain accountDomain) {
    return new AccountSave(accountDomain);
  }
}
