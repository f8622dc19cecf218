/*
 * Supplies NetworkDomain objects built from a network-fetch use case and an authentication check.
 * get() pulls both inputs from their providers and hands them to newInstance, which can also be
 * called without providers.
 */
package com.syvavia.signin.network;

import com.syvavia.core.domain.auth.AuthIsAuthenticated;
import com.syvavia.core.domain.auth.network.AuthNetworkGet;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkDomain_Factory implements Factory<NetworkDomain> {
  private final Provider<AuthNetworkGet> fetchNetworksProvider;

  private final Provider<AuthIsAuthenticated> isAuthenticatedProvider;

  public NetworkDomain_Factory(Provider<AuthNetworkGet> fetchNetworksProvider,
      Provider<AuthIsAuthenticated> isAuthenticatedProvider) {
    this.fetchNetworksProvider = fetchNetworksProvider;
    this.isAuthenticatedProvider = isAuthenticatedProvider;
  }

  @Override
  public NetworkDomain get() {
    // Each get() asks both providers again, so repeated calls build new NetworkDomain objects.
    return newInstance(fetchNetworksProvider.get(), isAuthenticatedProvider.get());
  }

  public static NetworkDomain_Factory create(Provider<AuthNetworkGet> fetchNetworksProvider,
      Provider<AuthIsAuthenticated> isAuthenticatedProvider) {
    return new NetworkDomain_Factory(fetchNetworksProvider, isAuthenticatedProvider);
  }

  /**
   * A direct constructor call with no null checks on either argument.
   */
  public static NetworkDomain newInstance(AuthNetworkGet fetchNetworks,
      AuthIsAuthenticated isAuthenticated) {
    return new NetworkDomain(fetchNetworks, isAuthenticated);
  }
}
