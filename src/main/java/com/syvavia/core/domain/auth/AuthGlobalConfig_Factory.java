/*
 * Builds AuthGlobalConfig objects for Dagger from an AuthDomain taken from its provider on each
 * get(). create() stores the provider only, and newInstance() wraps a domain already in hand.
 */
package com.syvavia.core.domain.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthGlobalConfig_Factory implements Factory<AuthGlobalConfig> {
  private final Provider<AuthDomain> authDomainProvider;

  public AuthGlobalConfig_Factory(Provider<AuthDomain> authDomainProvider) {
    this.authDomainProvider = authDomainProvider;
  }

  @Override
  public AuthGlobalConfig get() {
    return newInstance(authDomainProvider.get());
  }

  public static AuthGlobalConfig_Factory create(Provider<AuthDomain> authDomainProvider) {
    return new AuthGlobalConfig_Factory(authDomainProvider);
  }

  public static AuthGlobalConfig newInstance(AuthDomain authDomain) {
    return new AuthGlobalConfig(authDomain);
  }
}
