/*
 * Puts an AuthIsAuthenticated and a SocketConnect into a NetworkStateReceiver whose fields cannot
 * come through a constructor. The two providers are held from creation. Each injectMembers call
 * asks both providers for a value and writes it into the receiver through the static setters,
 * which can also be called on their own.
 */
package com.syvavia.network;

import com.syvavia.core.domain.auth.AuthIsAuthenticated;
import com.syvavia.core.domain.socket.action.SocketConnect;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector that fills the two lateinit fields of NetworkStateReceiver directly.
 */
public final class NetworkStateReceiver_MembersInjector implements MembersInjector<NetworkStateReceiver> {
  /**
   * Asked once per injectMembers call, not at creation, so the value is fetched only when a
   * receiver is filled.
   */
  private final Provider<AuthIsAuthenticated> isUserAuthenticatedUCProvider;

  private final Provider<SocketConnect> socketConnectProvider;

  public NetworkStateReceiver_MembersInjector(
      Provider<AuthIsAuthenticated> isUserAuthenticatedUCProvider,
      Provider<SocketConnect> socketConnectProvider) {
    this.isUserAuthenticatedUCProvider = isUserAuthenticatedUCProvider;
    this.socketConnectProvider = socketConnectProvider;
  }

  public static MembersInjector<NetworkStateReceiver> create(
      Provider<AuthIsAuthenticated> isUserAuthenticatedUCProvider,
      Provider<SocketConnect> socketConnectProvider) {
    return new NetworkStateReceiver_MembersInjector(isUserAuthenticatedUCProvider, socketConnectProvider);
  }

  @Override
  public void injectMembers(NetworkStateReceiver instance) {
    // Each call asks both providers again; whether two receivers get the same objects depends on
    // how the providers are bound.
    injectIsUserAuthenticatedUC(instance, isUserAuthenticatedUCProvider.get());
    injectSocketConnect(instance, socketConnectProvider.get());
  }

  public static void injectIsUserAuthenticatedUC(NetworkStateReceiver instance,
      AuthIsAuthenticated isUserAuthenticatedUC) {
    instance.isUserAuthenticatedUC = isUserAuthenticatedUC;
  }

  public static void injectSocketConnect(NetworkStateReceiver instance,
      SocketConnect socketConnect) {
    instance.socketConnect = socketConnect;
  }
}
