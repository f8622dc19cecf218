/*
 * Builds AuthConfigActive objects for Dagger from an AuthDomain taken from its provider on each
 * get(). create() only stores the provider, and newInstance() builds from a domain already in
 * hand.
 */
package com.syvavia.core.domain.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthConfigActive_Factory implements Factory<AuthConfigActive> {
  private final Provider<AuthDomain> authDomainProvider;

  public AuthConfigActive_Factory(Provider<AuthDomain> authDomainProvider) {
    this.authDomainProvider = authDomainProvider;
  }

  @Override
  public AuthConfigActive get() {
    return newInstance(authDomainProvider.get());
  }

  public static AuthConfigActive_Factory create(Provider<AuthDomain> authDomainProvider) {
    return new AuthConfigActive_Factory(authDomainProvider);
  }

  public static AuthConfigActive newInstance(AuthDomain authDomain) {
    return new AuthConfigActive(authDomain);
  }
}
