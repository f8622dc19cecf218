/*
 * Builds AccountDomain objects for Dagger. Each get() takes an AccountRepository from the provider
 * and wraps it in a new AccountDomain. newInstance() builds one directly from a repository the
 * caller already holds.
 */
package com.syvavia.core.domain.account;

import com.syvavia.core.model.account.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountDomain_Factory implements Factory<AccountDomain> {
  private final Provider<AccountRepository> repositoryProvider;

  public AccountDomain_Factory(Provider<AccountRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AccountDomain get() {
    return newInstance(repositoryProvider.get());
  }

  public static AccountDomain_Factory create(Provider<AccountRepository> repositoryProvider) {
    return new AccountDomain_Factory(repositoryProvider);
  }

  public static AccountDomain newInstance(AccountRepository repository) {
    return new AccountDomain(repository);
  }
}
