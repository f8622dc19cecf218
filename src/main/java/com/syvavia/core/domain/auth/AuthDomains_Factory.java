/*
 * Builds AuthDomains objects for Dagger around an AuthDomain, which is fetched from its provider
 * each time get() runs. newInstance() wraps a domain the caller already holds.
 */
package com.syvavia.core.domain.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthDomains_Factory implements Factory<AuthDomains> {
  private final Provider<AuthDomain> authDomainProvider;

  public AuthDomains_Factory(Provider<AuthDomain> authDomainProvider) {
    this.authDomainProvider = authDomainProvider;
  }

  @Override
  public AuthDomains get() {
    return newInstance(authDomainProvider.get());
  }

  public static AuthDomains_Factory create(Provider<AuthDomain> authDomainProvider) {
    return new AuthDomains_Factory(authDomainProvider);
  }

  public static AuthDomains newInstance(AuthDomain authDomain) {
    return new AuthDomains(authDomain);
  }
}
