/*
 * Builds AuthIsAuthenticated objects for Dagger around an AuthDomain fetched from its provider on
 * each get(). create() defers that fetch, and newInstance() takes a domain directly.
 */
package com.syvavia.core.domain.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthIsAuthenticated_Factory implements Factory<AuthIsAuthenticated> {
  private final Provider<AuthDomain> domainProvider;

  public AuthIsAuthenticated_Factory(Provider<AuthDomain> domainProvider) {
    this.domainProvider = domainProvider;
  }

  @Override
  public AuthIsAuthenticated get() {
    return newInstance(domainProvider.get());
  }

  public static AuthIsAuthenticated_Factory create(Provider<AuthDomain> domainProvider) {
    return new AuthIsAuthenticated_Factory(domainProvider);
  }

  public static AuthIsAuthenticated newInstance(AuthDomain domain) {
    return new AuthIsAuthenticated(domain);
  }
}
