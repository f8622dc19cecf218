/*
 * Dagger factory that creates NetworkOnWelcomeSubscription objects from eight providers: a
 * Context, the socket welcome-message event, banner sync, privacy-settings sync, latest-update get
 * and save, an MQTT connect step and a network-domain switch. The constructor and create store the
 * providers without resolving them. get resolves each provider and passes the results to
 * newInstance, which calls the subscription's constructor with the arguments in the same order.
 */
package com.syvavia.network;

import android.content.Context;

import com.syvavia.core.domain.network.latestupdate.NetworkLatestUpdateGet;
import com.syvavia.core.domain.network.latestupdate.NetworkLatestUpdateSave;
import com.syvavia.core.domain.network.mqtt.NetworkMQTTConnect;
import com.syvavia.core.domain.privacy.settings.PrivacySettingsSync;
import com.syvavia.core.domain.socket.event.SocketOnWelcomeMessage;
import com.syvavia.domain.banner.BannerSyncUseCase;
import com.syvavia.signin.network.SwitchNetworkDomain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkOnWelcomeSubscription_Factory implements Factory<NetworkOnWelcomeSubscription> {
  /**
   * Providers are held unresolved, so each dependency is obtained only when get runs. Whether
   * repeated calls share objects depends on each provider's own scoping.
   */
  private final Provider<Context> contextProvider;

  private final Provider<SocketOnWelcomeMessage> socketOnWelcomeMessageProvider;

  private final Provider<BannerSyncUseCase> bannerPackSyncProvider;

  private final Provider<PrivacySettingsSync> privacySettingsSyncProvider;

  private final Provider<NetworkLatestUpdateGet> networkLatestUpdateProvider;

  private final Provider<NetworkLatestUpdateSave> networkLatestUpdateSaveProvider;

  private final Provider<NetworkMQTTConnect> mqttConnectProvider;

  private final Provider<SwitchNetworkDomain> switchNetworkDomainProvider;

  /**
   * Stores the providers without calling them, so building the factory creates none of the
   * dependencies.
   */
  public NetworkOnWelcomeSubscription_Factory(Provider<Context> contextProvider,
      Provider<SocketOnWelcomeMessage> socketOnWelcomeMessageProvider,
      Provider<BannerSyncUseCase> bannerPackSyncProvider,
      Provider<PrivacySettingsSync> privacySettingsSyncProvider,
      Provider<NetworkLatestUpdateGet> networkLatestUpdateProvider,
      Provider<NetworkLatestUpdateSave> networkLatestUpdateSaveProvider,
      Provider<NetworkMQTTConnect> mqttConnectProvider,
      Provider<SwitchNetworkDomain> switchNetworkDomainProvider) {
    this.contextProvider = contextProvider;
    this.socketOnWelcomeMessageProvider = socketOnWelcomeMessageProvider;
    this.bannerPackSyncProvider = bannerPackSyncProvider;
    this.privacySettingsSyncProvider = privacySettingsSyncProvider;
    this.networkLatestUpdateProvider = networkLatestUpdateProvider;
    this.networkLatestUpdateSaveProvider = networkLatestUpdateSaveProvider;
    this.mqttConnectProvider = mqttConnectProvider;
    this.switchNetworkDomainProvider = switchNetworkDomainProvider;
  }

  /**
   * Resolves all eight providers on every call, left to right in constructor order, and each call
   * yields a new NetworkOnWelcomeSubscription. If one provider throws, the providers after it are
   * not called.
   */
  @Override
  public NetworkOnWelcomeSubscription get() {
    return newInstance(contextProvider.get(), socketOnWelcomeMessageProvider.get(), bannerPackSyncProvider.get(), privacySettingsSyncProvider.get(), networkLatestUpdateProvider.get(), networkLatestUpdateSaveProvider.get(), mqttConnectProvider.get(), switchNetworkDomainProvider.get());
  }

  /**
   * Static alternative to the constructor, taking the same providers in the same order.
   */
  public static NetworkOnWelcomeSubscription_Factory create(
      Provider<Context> contextProvider,
      Provider<SocketOnWelcomeMessage> socketOnWelcomeMessageProvider,
      Provider<BannerSyncUseCase> bannerPackSyncProvider,
      Provider<PrivacySettingsSync> privacySettingsSyncProvider,
      Provider<NetworkLatestUpdateGet> networkLatestUpdateProvider,
      Provider<NetworkLatestUpdateSave> networkLatestUpdateSaveProvider,
      Provider<NetworkMQTTConnect> mqttConnectProvider,
      Provider<SwitchNetworkDomain> switchNetworkDomainProvider) {
    return new NetworkOnWelcomeSubscription_Factory(contextProvider, socketOnWelcomeMessageProvider, bannerPackSyncProvider, privacySettingsSyncProvider, networkLatestUpdateProvider, networkLatestUpdateSaveProvider, mqttConnectProvider, switchNetworkDomainProvider);
  }

  /**
   * Builds the subscription directly from ready objects, without any providers. The parameter
   * order must match the NetworkOnWelcomeSubscription constructor, which get relies on when it
   * forwards the resolved values.
   */
  public static NetworkOnWelcomeSubscription newInstance(Context context,
      SocketOnWelcomeMessage socketOnWelcomeMessage, BannerSyncUseCase bannerPackSync,
      PrivacySettingsSync privacySettingsSync, NetworkLatestUpdateGet networkLatestUpdate,
      NetworkLatestUpdateSave networkLatestUpdateSave, NetworkMQTTConnect mqttConnect,
      SwitchNetworkDomain switchNetworkDomain) {
    return new NetworkOnWelcomeSubscription(context, socketOnWelcomeMessage, bannerPackSync, privacySettingsSync, networkLatestUpdate, networkLatestUpdateSave, mqttConnect, switchNetworkDomain);
  }
}
