/*
 * Wraps a single AuthTokenMultiCurrent use case in a TokenMultiDomain. The use case is taken
 * either from a provider on each get() call or directly through newInstance.
 */
package com.syvavia.jitsi.di;

import com.syvavia.core.domain.auth.multitoken.AuthTokenMultiCurrent;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TokenMultiDomain_Factory implements Factory<TokenMultiDomain> {
  private final Provider<AuthTokenMultiCurrent> authTokenMultiCurrentUCProvider;

  public TokenMultiDomain_Factory(
      Provider<AuthTokenMultiCurrent> authTokenMultiCurrentUCProvider) {
    this.authTokenMultiCurrentUCProvider = authTokenMultiCurrentUCProvider;
  }

  @Override
  public TokenMultiDomain get() {
    // Nothing is cached here: every get() asks the provider again and constructs a new
    // TokenMultiDomain around the result.
    return newInstance(authTokenMultiCurrentUCProvider.get());
  }

  public static TokenMultiDomain_Factory create(
      Provider<AuthTokenMultiCurrent> authTokenMultiCurrentUCProvider) {
    return new TokenMultiDomain_Factory(authTokenMultiCurrentUCProvider);
  }

  public static TokenMultiDomain newInstance(AuthTokenMultiCurrent authTokenMultiCurrentUC) {
    return new TokenMultiDomain(authTokenMultiCurrentUC);
  }
}
