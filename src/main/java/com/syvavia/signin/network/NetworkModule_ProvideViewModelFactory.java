/*
 * Produces NetworkViewModel objects by calling NetworkModule.provideViewModel and rejecting a null
 * result. get() draws the three domain inputs from their providers on each call and sends them
 * through the static provideViewModel. DaggerNetworkComponent also calls that static method
 * directly, with objects it builds itself.
 */
package com.syvavia.signin.network;

import com.syvavia.jitsi.di.IdTokenDomain;
import com.syvavia.jitsi.di.TokenMultiDomain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideViewModelFactory implements Factory<NetworkViewModel> {
  private final NetworkModule module;

  private final Provider<NetworkDomain> networkDomainProvider;

  private final Provider<IdTokenDomain> idTokenDomainProvider;

  private final Provider<TokenMultiDomain> idTokenMultiDomainProvider;

  public NetworkModule_ProvideViewModelFactory(NetworkModule module,
      Provider<NetworkDomain> networkDomainProvider,
      Provider<IdTokenDomain> idTokenDomainProvider,
      Provider<TokenMultiDomain> idTokenMultiDomainProvider) {
    this.module = module;
    this.networkDomainProvider = networkDomainProvider;
    this.idTokenDomainProvider = idTokenDomainProvider;
    this.idTokenMultiDomainProvider = idTokenMultiDomainProvider;
  }

  @Override
  public NetworkViewModel get() {
    // Nothing is cached: each get() reads all three providers and makes a new call into the
    // module.
    return provideViewModel(module, networkDomainProvider.get(), idTokenDomainProvider.get(), idTokenMultiDomainProvider.get());
  }

  public static NetworkModule_ProvideViewModelFactory create(NetworkModule module,
      Provider<NetworkDomain> networkDomainProvider,
      Provider<IdTokenDomain> idTokenDomainProvider,
      Provider<TokenMultiDomain> idTokenMultiDomainProvider) {
    return new NetworkModule_ProvideViewModelFactory(module, networkDomainProvider, idTokenDomainProvider, idTokenMultiDomainProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException when the module returns null, so callers
   * never receive a null view model.
   */
  public static NetworkViewModel provideViewModel(NetworkModule instance,
      NetworkDomain networkDomain, IdTokenDomain idTokenDomain,
      TokenMultiDomain idTokenMultiDomain) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(networkDomain, idTokenDomain, idTokenMultiDomain));
  }
}
