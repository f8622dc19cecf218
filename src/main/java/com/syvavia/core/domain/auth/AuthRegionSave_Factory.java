/*
 * Builds AuthRegionSave objects for Dagger around an AuthDomain fetched from its provider on each
 * get(). create() defers that fetch, and newInstance() takes a domain directly.
 */
package com.syvavia.core.domain.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthRegionSave_Factory implements Factory<AuthRegionSave> {
  private final Provider<AuthDomain> authDomainProvider;

  public AuthRegionSave_Factory(Provider<AuthDomain> authDomainProvider) {
    this.authDomainProvider = authDomainProvider;
  }

  @Override
  public AuthRegionSave get() {
    return newInstance(authDomainProvider.get());
  }

  public static AuthRegionSave_Factory create(Provider<AuthDomain> authDomainProvider) {
    return new AuthRegionSave_Factory(authDomainProvider);
  }

  public static AuthRegionSave newInstance(AuthDomain authDomain) {
    return new AuthRegionSave(authDomain);
  }
}
