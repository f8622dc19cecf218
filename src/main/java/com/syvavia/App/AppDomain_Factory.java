/*
 * Builds AppDomain objects from seventeen injected dependencies. It holds one javax.inject
 * Provider per dependency. Each call to get asks every provider for its current value and passes
 * the values in a fixed order to newInstance, which calls the AppDomain constructor, so every call
 * yields a new AppDomain. create is a static route to the constructor, and newInstance builds an
 * AppDomain straight from ready objects without providers. The argument order in get, create and
 * newInstance must stay aligned with the AppDomain constructor's parameter order.
 */
package com.syvavia.App;

import com.syvavia.core.domain.auth.AuthIsAuthenticated;
import com.syvavia.core.domain.auth.amitysctoken.AuthAmitySCTokenClear;
import com.syvavia.core.domain.auth.amitysctoken.AuthAmitySCTokenCurrent;
import com.syvavia.core.domain.auth.amitysctoken.AuthAmitySCTokenFresh;
import com.syvavia.core.domain.auth.token.AuthTokenCurrent;
import com.syvavia.core.domain.auth.token.AuthTokenFresh;
import com.syvavia.core.domain.database.EraseAccountDatabases;
import com.syvavia.core.domain.database.EraseLocalDatabases;
import com.syvavia.core.domain.external.phone.ExternalPhoneUpdate;
import com.syvavia.core.domain.network.mqtt.NetworkMQTTStateOnChanged;
import com.syvavia.core.domain.privacy.settings.PrivacySettingsGet;
import com.syvavia.core.domain.socket.HttpAddress;
import com.syvavia.core.domain.socket.action.SocketConnect;
import com.syvavia.core.domain.socket.action.SocketDisconnect;
import com.syvavia.core.domain.socket.action.SocketSendMessage;
import com.syvavia.core.domain.socket.event.SocketOnLiveEventByEndpoint;
import com.syvavia.core.domain.url.UrlAdmin;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppDomain_Factory implements Factory<AppDomain> {
  /**
   * Supplies the EraseLocalDatabases dependency; like every provider here, it is read again on
   * each get call.
   */
  private final Provider<EraseLocalDatabases> eraseProvider;

  /**
   * Supplies the EraseAccountDatabases dependency, kept apart from the local erase one.
   */
  private final Provider<EraseAccountDatabases> eraseAccountProvider;

  /**
   * Current and fresh auth tokens come from separate providers, so each get receives both.
   */
  private final Provider<AuthTokenCurrent> tokenProvider;

  private final Provider<AuthTokenFresh> tokenFreshProvider;

  /**
   * The three amitySCToken providers supply the current, fresh and clear objects for that token.
   */
  private final Provider<AuthAmitySCTokenCurrent> amitySCTokenCurrentProvider;

  private final Provider<AuthAmitySCTokenFresh> amitySCTokenFreshProvider;

  private final Provider<AuthAmitySCTokenClear> amitySCTokenClearProvider;

  /**
   * Supplies the AuthIsAuthenticated dependency.
   */
  private final Provider<AuthIsAuthenticated> userAuthenticatedProvider;

  /**
   * Supplies the NetworkMQTTStateOnChanged dependency.
   */
  private final Provider<NetworkMQTTStateOnChanged> mqttStateChangeProvider;

  /**
   * Supplies the HttpAddress object handed to AppDomain.
   */
  private final Provider<HttpAddress> httpProvider;

  /**
   * Together, the connect, disconnect, send and live-event providers cover the socket objects
   * AppDomain receives.
   */
  private final Provider<SocketConnect> socketConnectProvider;

  private final Provider<SocketDisconnect> socketDisconnectProvider;

  private final Provider<SocketSendMessage> socketSendProvider;

  private final Provider<SocketOnLiveEventByEndpoint> socketLiveEventUCProvider;

  /**
   * Supplies the PrivacySettingsGet dependency.
   */
  private final Provider<PrivacySettingsGet> privacySettingsGetProvider;

  /**
   * Supplies the ExternalPhoneUpdate dependency.
   */
  private final Provider<ExternalPhoneUpdate> externalPhoneUpdateProvider;

  /**
   * Supplies the UrlAdmin object handed to AppDomain.
   */
  private final Provider<UrlAdmin> adminProvider;

  /**
   * Stores the providers only; nothing is resolved until get is called.
   */
  public AppDomain_Factory(Provider<EraseLocalDatabases> eraseProvider,
      Provider<EraseAccountDatabases> eraseAccountProvider,
      Provider<AuthTokenCurrent> tokenProvider, Provider<AuthTokenFresh> tokenFreshProvider,
      Provider<AuthAmitySCTokenCurrent> amitySCTokenCurrentProvider,
      Provider<AuthAmitySCTokenFresh> amitySCTokenFreshProvider,
      Provider<AuthAmitySCTokenClear> amitySCTokenClearProvider,
      Provider<AuthIsAuthenticated> userAuthenticatedProvider,
      Provider<NetworkMQTTStateOnChanged> mqttStateChangeProvider,
      Provider<HttpAddress> httpProvider, Provider<SocketConnect> socketConnectProvider,
      Provider<SocketDisconnect> socketDisconnectProvider,
      Provider<SocketSendMessage> socketSendProvider,
      Provider<SocketOnLiveEventByEndpoint> socketLiveEventUCProvider,
      Provider<PrivacySettingsGet> privacySettingsGetProvider,
      Provider<ExternalPhoneUpdate> externalPhoneUpdateProvider, Provider<UrlAdmin> adminProvider) {
    this.eraseProvider = eraseProvider;
    this.eraseAccountProvider = eraseAccountProvider;
    this.tokenProvider = tokenProvider;
    this.tokenFreshProvider = tokenFreshProvider;
    this.amitySCTokenCurrentProvider = amitySCTokenCurrentProvider;
    this.amitySCTokenFreshProvider = amitySCTokenFreshProvider;
    this.amitySCTokenClearProvider = amitySCTokenClearProvider;
    this.userAuthenticatedProvider = userAuthenticatedProvider;
    this.mqttStateChangeProvider = mqttStateChangeProvider;
    this.httpProvider = httpProvider;
    this.socketConnectProvider = socketConnectProvider;
    this.socketDisconnectProvider = socketDisconnectProvider;
    this.socketSendProvider = socketSendProvider;
    this.socketLiveEventUCProvider = socketLiveEventUCProvider;
    this.privacySettingsGetProvider = privacySettingsGetProvider;
    this.externalPhoneUpdateProvider = externalPhoneUpdateProvider;
    this.adminProvider = adminProvider;
  }

  @Override
  public AppDomain get() {
    // Each provider is queried anew on every call, so whether instances are shared depends on the
    // providers, not on this factory.
    return newInstance(eraseProvider.get(), eraseAccountProvider.get(), tokenProvider.get(),
        tokenFreshProvider.get(), amitySCTokenCurrentProvider.get(),
        amitySCTokenFreshProvider.get(), amitySCTokenClearProvider.get(),
        userAuthenticatedProvider.get(), mqttStateChangeProvider.get(), httpProvider.get(),
        socketConnectProvider.get(), socketDisconnectProvider.get(), socketSendProvider.get(),
        socketLiveEventUCProvider.get(), privacySettingsGetProvider.get(),
        externalPhoneUpdateProvider.get(), adminProvider.get());
  }

  /**
   * Static shortcut for the constructor, taking the providers in the same order.
   */
  public static AppDomain_Factory create(Provider<EraseLocalDatabases> eraseProvider,
      Provider<EraseAccountDatabases> eraseAccountProvider,
      Provider<AuthTokenCurrent> tokenProvider, Provider<AuthTokenFresh> tokenFreshProvider,
      Provider<AuthAmitySCTokenCurrent> amitySCTokenCurrentProvider,
      Provider<AuthAmitySCTokenFresh> amitySCTokenFreshProvider,
      Provider<AuthAmitySCTokenClear> amitySCTokenClearProvider,
      Provider<AuthIsAuthenticated> userAuthenticatedProvider,
      Provider<NetworkMQTTStateOnChanged> mqttStateChangeProvider,
      Provider<HttpAddress> httpProvider, Provider<SocketConnect> socketConnectProvider,
      Provider<SocketDisconnect> socketDisconnectProvider,
      Provider<SocketSendMessage> socketSendProvider,
      Provider<SocketOnLiveEventByEndpoint> socketLiveEventUCProvider,
      Provider<PrivacySettingsGet> privacySettingsGetProvider,
      Provider<ExternalPhoneUpdate> externalPhoneUpdateProvider, Provider<UrlAdmin> adminProvider) {
    return new AppDomain_Factory(eraseProvider, eraseAccountProvider, tokenProvider,
        tokenFreshProvider, amitySCTokenCurrentProvider, amitySCTokenFreshProvider,
        amitySCTokenClearProvider, userAuthenticatedProvider, mqttStateChangeProvider, httpProvider,
        socketConnectProvider, socketDisconnectProvider, socketSendProvider,
        socketLiveEventUCProvider, privacySettingsGetProvider, externalPhoneUpdateProvider,
        adminProvider);
  }

  /**
   * Builds an AppDomain directly from resolved objects, and get goes through it, so both paths
   * construct it the same way.
   */
  public static AppDomain newInstance(EraseLocalDatabases erase,
      EraseAccountDatabases eraseAccount, AuthTokenCurrent token, AuthTokenFresh tokenFresh,
      AuthAmitySCTokenCurrent amitySCTokenCurrent, AuthAmitySCTokenFresh amitySCTokenFresh,
      AuthAmitySCTokenClear amitySCTokenClear, AuthIsAuthenticated userAuthenticated,
      NetworkMQTTStateOnChanged mqttStateChange, HttpAddress http, SocketConnect socketConnect,
      SocketDisconnect socketDisconnect, SocketSendMessage socketSend,
      SocketOnLiveEventByEndpoint socketLiveEventUC, PrivacySettingsGet privacySettingsGet,
      ExternalPhoneUpdate externalPhoneUpdate, UrlAdmin admin) {
    // Passes the arguments straight through in the constructor's parameter order.
    return new AppDomain(erase, eraseAccount, token, tokenFresh, amitySCTokenCurrent,
        amitySCTokenFresh, amitySCTokenClear, userAuthenticated, mqttStateChange, http,
        socketConnect, socketDisconnect, socketSend, socketLiveEventUC, privacySettingsGet,
        externalPhoneUpdate, admin);
  }
}
