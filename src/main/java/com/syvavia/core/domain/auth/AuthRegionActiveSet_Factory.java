/*
 * Builds AuthRegionActiveSet objects for Dagger from an AuthDomain fetched from its provider on
 * each get(). create() only stores the provider, and newInstance() wraps a domain the caller
 * supplies.
 */
package com.syvavia.core.domain.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthRegionActiveSet_Factory implements Factory<AuthRegionActiveSet> {
  private final Provider<AuthDomain> authDomainProvider;

  public AuthRegionActiveSet_Factory(Provider<AuthDomain> authDomainProvider) {
    this.authDomainProvider = authDomainProvider;
  }

  @Override
  public AuthRegionActiveSet get() {
    return newInstance(authDomainProvider.get());
  }

  public static AuthRegionActiveSet_Factory create(Provider<AuthDomain> authDomainProvider) {
    return new AuthRegionActiveSet_Factory(authDomainProvider);
  }

  public static AuthRegionActiveSet newInstance(AuthDomain authDomain) {
    return new AuthRegionActiveSet(authDomain);
  }
}
