/*
 * Builds AccountOnLogout objects for Dagger from a single AuthDomain, fetched from its provider on
 * every get(). create() only stores the provider, so no AuthDomain is requested before the first
 * get().
 */
package com.syvavia.core.domain.account;

import com.syvavia.core.domain.auth.AuthDomain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountOnLogout_Factory implements Factory<AccountOnLogout> {
  private final Provider<AuthDomain> authDomainProvider;

  public AccountOnLogout_Factory(Provider<AuthDomain> authDomainProvider) {
    this.authDomainProvider = authDomainProvider;
  }

  @Override
  public AccountOnLogout get() {
    return newInstance(authDomainProvider.get());
  }

  public static AccountOnLogout_Factory create(Provider<AuthDomain> authDomainProvider) {
    return new AccountOnLogout_Factory(authDomainProvider);
  }

  public static AccountOnLogout newInstance(AuthDomain authDomain) {
    return new AccountOnLogout(authDomain);
  }
}
