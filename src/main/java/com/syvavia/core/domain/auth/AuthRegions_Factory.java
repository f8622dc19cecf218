/*
 * Builds AuthRegions objects for Dagger around an AuthDomain fetched from its provider on each
 * get(). newInstance() wraps a domain the caller already holds.
 */
package com.syvavia.core.domain.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthRegions_Factory implements Factory<AuthRegions> {
  private final Provider<AuthDomain> authDomainProvider;

  public AuthRegions_Factory(Provider<AuthDomain> authDomainProvider) {
    this.authDomainProvider = authDomainProvider;
  }

  @Override
  public AuthRegions get() {
    return newInstance(authDomainProvider.get());
  }

  public static AuthRegions_Factory create(Provider<AuthDomain> authDomainProvider) {
    return new AuthRegions_Factory(authDomainProvider);
  }

  public static AuthRegions newInstance(AuthDomain authDomain) {
    return new AuthRegions(authDomain);
  }
}
