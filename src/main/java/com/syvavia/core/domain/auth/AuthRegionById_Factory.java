/*
 * Builds AuthRegionById objects for Dagger around an AuthDomain fetched from its provider on each
 * get(). create() defers that fetch, and newInstance() takes a domain directly.
 */
package com.syvavia.core.domain.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthRegionById_Factory implements Factory<AuthRegionById> {
  private final Provider<AuthDomain> authDomainProvider;

  public AuthRegionById_Factory(Provider<AuthDomain> authDomainProvider) {
    this.authDomainProvider = authDomainProvider;
  }

  @Override
  public AuthRegionById get() {
    return newInstance(authDomainProvider.get());
  }

  public static AuthRegionById_Factory create(Provider<AuthDomain> authDomainProvider) {
    return new AuthRegionById_Factory(authDomainProvider);
  }

  public static AuthRegionById newInstance(AuthDomain authDomain) {
    return new AuthRegionById(authDomain);
  }
}
