/*
 * Builds AuthRegionActive objects for Dagger from an AuthDomain taken from its provider on each
 * get(). create() stores the provider only, and newInstance() wraps a domain already in hand.
 */
package com.syvavia.core.domain.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthRegionActive_Factory implements Factory<AuthRegionActive> {
  private final Provider<AuthDomain> authDomainProvider;

  public AuthRegionActive_Factory(Provider<AuthDomain> authDomainProvider) {
    this.authDomainProvider = authDomainProvider;
  }

  @Override
  public AuthRegionActive get() {
    return newInstance(authDomainProvider.get());
  }

  public static AuthRegionActive_Factory create(Provider<AuthDomain> authDomainProvider) {
    return new AuthRegionActive_Factory(authDomainProvider);
  }

  public static AuthRegionActive newInstance(AuthDomain authDomain) {
    return new AuthRegionActive(authDomain);
  }
}
