/*
 * Builds IdTokenDomain objects from an ID-token update use case and a current-ID-token use case.
 * It does this either lazily from two providers through get(), or directly through newInstance
 * when both values are already at hand.
 */
package com.syvavia.jitsi.di;

import com.syvavia.core.domain.auth.idtoken.AuthIdTokenCurrent;
import com.syvavia.core.domain.auth.idtoken.AuthIdTokenUpdate;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IdTokenDomain_Factory implements Factory<IdTokenDomain> {
  private final Provider<AuthIdTokenUpdate> authIdTokenUpdateUCProvider;

  private final Provider<AuthIdTokenCurrent> authIdTokenCurrentUCProvider;

  public IdTokenDomain_Factory(Provider<AuthIdTokenUpdate> authIdTokenUpdateUCProvider,
      Provider<AuthIdTokenCurrent> authIdTokenCurrentUCProvider) {
    this.authIdTokenUpdateUCProvider = authIdTokenUpdateUCProvider;
    this.authIdTokenCurrentUCProvider = authIdTokenCurrentUCProvider;
  }

  @Override
  public IdTokenDomain get() {
    // Each get() asks both providers again, the update provider first, so nothing is kept between
    // calls.
    return newInstance(authIdTokenUpdateUCProvider.get(), authIdTokenCurrentUCProvider.get());
  }

  public static IdTokenDomain_Factory create(
      Provider<AuthIdTokenUpdate> authIdTokenUpdateUCProvider,
      Provider<AuthIdTokenCurrent> authIdTokenCurrentUCProvider) {
    return new IdTokenDomain_Factory(authIdTokenUpdateUCProvider, authIdTokenCurrentUCProvider);
  }

  /**
   * Used by callers that already hold both dependencies, and it just forwards them to the
   * constructor.
   */
  public static IdTokenDomain newInstance(AuthIdTokenUpdate authIdTokenUpdateUC,
      AuthIdTokenCurrent authIdTokenCurrentUC) {
    return new IdTokenDomain(authIdTokenUpdateUC, authIdTokenCurrentUC);
  }
}
