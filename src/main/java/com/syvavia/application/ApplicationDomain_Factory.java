/*
 * Builds ApplicationDomain objects from six collaborators: the socket connect, disconnect and
 * reconnect-on-failure actions, an authentication check, and the MQTT reconnect-on-failure and
 * message-debug handlers. An instance holds one Provider per collaborator and resolves all of them
 * on each get(). The static newInstance takes values that are already resolved, so callers can
 * build the domain without providers, and create simply wraps the constructor.
 */
package com.syvavia.application;

import com.syvavia.core.domain.auth.AuthIsAuthenticated;
import com.syvavia.core.domain.mqtt.MQTTOnMessageDebug;
import com.syvavia.core.domain.mqtt.MQTTReconnectOnFailure;
import com.syvavia.core.domain.socket.action.SocketConnect;
import com.syvavia.core.domain.socket.action.SocketDisconnect;
import com.syvavia.core.domain.socket.action.SocketReconnectOnFailure;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationDomain_Factory implements Factory<ApplicationDomain> {
  /**
   * Providers are stored rather than resolved, so nothing is created until get() runs.
   */
  private final Provider<SocketConnect> socketConnectProvider;

  private final Provider<SocketDisconnect> socketDisconnectProvider;

  private final Provider<AuthIsAuthenticated> authIsAuthenticatedProvider;

  private final Provider<SocketReconnectOnFailure> socketReconnectOnFailureProvider;

  private final Provider<MQTTReconnectOnFailure> mqttReconnectOnFailureProvider;

  private final Provider<MQTTOnMessageDebug> mqttOnMessageDebugProvider;

  /**
   * Providers arrive in the same order that newInstance and the ApplicationDomain constructor take
   * their values; each of the six has a distinct type, so a mix-up fails to compile.
   */
  public ApplicationDomain_Factory(
      Provider<SocketConnect> socketConnectProvider,
      Provider<SocketDisconnect> socketDisconnectProvider,
      Provider<AuthIsAuthenticated> authIsAuthenticatedProvider,
      Provider<SocketReconnectOnFailure> socketReconnectOnFailureProvider,
      Provider<MQTTReconnectOnFailure> mqttReconnectOnFailureProvider,
      Provider<MQTTOnMessageDebug> mqttOnMessageDebugProvider) {
    this.socketConnectProvider = socketConnectProvider;
    this.socketDisconnectProvider = socketDisconnectProvider;
    this.authIsAuthenticatedProvider = authIsAuthenticatedProvider;
    this.socketReconnectOnFailureProvider = socketReconnectOnFailureProvider;
    this.mqttReconnectOnFailureProvider = mqttReconnectOnFailureProvider;
    this.mqttOnMessageDebugProvider = mqttOnMessageDebugProvider;
  }

  @Override
  public ApplicationDomain get() {
    // Calls get() on every provider on each call, left to right, so whether this returns shared or
    // fresh collaborators depends on each provider's own scoping; this factory caches nothing.
    return newInstance(socketConnectProvider.get(), socketDisconnectProvider.get(), authIsAuthenticatedProvider.get(), socketReconnectOnFailureProvider.get(), mqttReconnectOnFailureProvider.get(), mqttOnMessageDebugProvider.get());
  }

  public static ApplicationDomain_Factory create(Provider<SocketConnect> socketConnectProvider,
      Provider<SocketDisconnect> socketDisconnectProvider,
      Provider<AuthIsAuthenticated> authIsAuthenticatedProvider,
      Provider<SocketReconnectOnFailure> socketReconnectOnFailureProvider,
      Provider<MQTTReconnectOnFailure> mqttReconnectOnFailureProvider,
      Provider<MQTTOnMessageDebug> mqttOnMessageDebugProvider) {
    return new ApplicationDomain_Factory(socketConnectProvider, socketDisconnectProvider, authIsAuthenticatedProvider, socketReconnectOnFailureProvider, mqttReconnectOnFailureProvider, mqttOnMessageDebugProvider);
  }

  public static ApplicationDomain newInstance(SocketConnect socketConnect,
      SocketDisconnect socketDisconnect, AuthIsAuthenticated authIsAuthenticated,
      SocketReconnectOnFailure socketReconnectOnFailure,
      MQTTReconnectOnFailure mqttReconnectOnFailure, MQTTOnMessageDebug mqttOnMessageDebug) {
    // Passes the six values straight to the constructor in the order it declares them, with no
    // null checks.
    return new ApplicationDomain(socketConnect, socketDisconnect, authIsAuthenticated, socketReconnectOnFailure, mqttReconnectOnFailure, mqttOnMessageDebug);
  }
}
