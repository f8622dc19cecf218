/*
 * Produces NetworkViewModel objects by calling its constructor directly with a NetworkDomain,
 * IdTokenDomain and TokenMultiDomain. get() pulls the three inputs from their providers on each
 * call and passes them to newInstance. DaggerNetworkComponent builds its view model through
 * NetworkModule instead, so this path skips whatever that module adds.
 */
package com.syvavia.signin.network;

import com.syvavia.jitsi.di.IdTokenDomain;
import com.syvavia.jitsi.di.TokenMultiDomain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkViewModel_Factory implements Factory<NetworkViewModel> {
  private final Provider<NetworkDomain> networkDomainProvider;

  private final Provider<IdTokenDomain> idTokenDomainProvider;

  private final Provider<TokenMultiDomain> idTokenMultiDomainProvider;

  public NetworkViewModel_Factory(Provider<NetworkDomain> networkDomainProvider,
      Provider<IdTokenDomain> idTokenDomainProvider,
      Provider<TokenMultiDomain> idTokenMultiDomainProvider) {
    this.networkDomainProvider = networkDomainProvider;
    this.idTokenDomainProvider = idTokenDomainProvider;
    this.idTokenMultiDomainProvider = idTokenMultiDomainProvider;
  }

  @Override
  public NetworkViewModel get() {
    // The providers are read in constructor-argument order on every call.
    return newInstance(networkDomainProvider.get(), idTokenDomainProvider.get(), idTokenMultiDomainProvider.get());
  }

  public static NetworkViewModel_Factory create(
      Provider<NetworkDomain> networkDomainProvider,
      Provider<IdTokenDomain> idTokenDomainProvider,
      Provider<TokenMultiDomain> idTokenMultiDomainProvider) {
    return new NetworkViewModel_Factory(networkDomainProvider, idTokenDomainProvider, idTokenMultiDomainProvider);
  }

  /**
   * No null check on the inputs or the result, unlike the module-based factory.
   */
  public static NetworkViewModel newInstance(NetworkDomain networkDomain,
      IdTokenDomain idTokenDomain, TokenMultiDomain idTokenMultiDomain) {
    return new NetworkViewModel(networkDomain, idTokenDomain, idTokenMultiDomain);
  }
}
