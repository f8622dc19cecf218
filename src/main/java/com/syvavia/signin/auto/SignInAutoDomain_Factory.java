/*
 * Creates SignInAutoDomain objects from five providers of its use cases. create stores the
 * providers in a factory, and get() asks each provider for one value, in constructor order, and
 * passes them to newInstance, which calls the constructor. newInstance also serves callers that
 * already hold the five values. DaggerSignInAutoComponent does not use this factory; it calls the
 * SignInAutoDomain constructor itself.
 */
package com.syvavia.signin.auto;

import com.syvavia.core.domain.auth.AuthRegionActiveSet;
import com.syvavia.core.domain.auth.AuthStartupParamsSync;
import com.syvavia.core.domain.auth.signin.AuthSignInWithCode;
import com.syvavia.core.domain.auth.signin.AuthSignInWithSelectNetwork;
import com.syvavia.core.domain.auth.signin.AuthSignInWithTrue;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignInAutoDomain_Factory implements Factory<SignInAutoDomain> {
  private final Provider<AuthSignInWithCode> authWithCodeProvider;

  private final Provider<AuthSignInWithTrue> authWithTrueProvider;

  private final Provider<AuthSignInWithSelectNetwork> authWithSelectNetworkProvider;

  private final Provider<AuthRegionActiveSet> setActiveRegionUCProvider;

  private final Provider<AuthStartupParamsSync> startupParamsSyncProvider;

  public SignInAutoDomain_Factory(Provider<AuthSignInWithCode> authWithCodeProvider,
      Provider<AuthSignInWithTrue> authWithTrueProvider,
      Provider<AuthSignInWithSelectNetwork> authWithSelectNetworkProvider,
      Provider<AuthRegionActiveSet> setActiveRegionUCProvider,
      Provider<AuthStartupParamsSync> startupParamsSyncProvider) {
    this.authWithCodeProvider = authWithCodeProvider;
    this.authWithTrueProvider = authWithTrueProvider;
    this.authWithSelectNetworkProvider = authWithSelectNetworkProvider;
    this.setActiveRegionUCProvider = setActiveRegionUCProvider;
    this.startupParamsSyncProvider = startupParamsSyncProvider;
  }

  @Override
  public SignInAutoDomain get() {
    // Each get() calls every provider's get once, so whether the five use cases are shared or new
    // depends on those providers, not on this factory.
    return newInstance(authWithCodeProvider.get(), authWithTrueProvider.get(), authWithSelectNetworkProvider.get(), setActiveRegionUCProvider.get(), startupParamsSyncProvider.get());
  }

  public static SignInAutoDomain_Factory create(
      Provider<AuthSignInWithCode> authWithCodeProvider,
      Provider<AuthSignInWithTrue> authWithTrueProvider,
      Provider<AuthSignInWithSelectNetwork> authWithSelectNetworkProvider,
      Provider<AuthRegionActiveSet> setActiveRegionUCProvider,
      Provider<AuthStartupParamsSync> startupParamsSyncProvider) {
    return new SignInAutoDomain_Factory(authWithCodeProvider, authWithTrueProvider, authWithSelectNetworkProvider, setActiveRegionUCProvider, startupParamsSyncProvider);
  }

  /**
   * Takes already-built values and only forwards them to the constructor in the same order.
   */
  public static SignInAutoDomain newInstance(AuthSignInWithCode authWithCode,
      AuthSignInWithTrue authWithTrue, AuthSignInWithSelectNetwork authWithSelectNetwork,
      AuthRegionActiveSet setActiveRegionUC, AuthStartupParamsSync startupParamsSync) {
    return new SignInAutoDomain(authWithCode, authWithTrue, authWithSelectNetwork, setActiveRegionUC, startupParamsSync);
  }
}
