/*
 * Assembles an ApplicationSubscriptionDomain from twenty-five collaborators: account logout, the
 * auth token and region, socket events, the push token, privacy settings, external invitations,
 * MQTT, banner sync, latest-update storage, socket reconnect and network switching. The
 * constructor and create() only store one Provider per collaborator, so nothing is resolved until
 * get() runs. get() then calls each provider once and passes the results by position to
 * newInstance, which calls the ApplicationSubscriptionDomain constructor. Because matching is
 * positional, the parameter order in the constructor, create, get and newInstance must stay
 * aligned with the domain's constructor.
 */
package com.syvavia.application.subscription;

import com.syvavia.core.domain.account.AccountForcedLogout;
import com.syvavia.core.domain.account.AccountLogout;
import com.syvavia.core.domain.account.AccountOnLogout;
import com.syvavia.core.domain.auth.AuthRegionActive;
import com.syvavia.core.domain.auth.token.AuthTokenOnChanged;
import com.syvavia.core.domain.external.invitation.ExternalInvitationOnLiveEvent;
import com.syvavia.core.domain.network.latestupdate.NetworkLatestUpdateGet;
import com.syvavia.core.domain.network.latestupdate.NetworkLatestUpdateSave;
import com.syvavia.core.domain.network.mqtt.NetworkMQTTConnect;
import com.syvavia.core.domain.network.mqtt.NetworkMQTTDisconnect;
import com.syvavia.core.domain.network.mqtt.NetworkMQTTOnMessage;
import com.syvavia.core.domain.network.mqtt.NetworkMQTTStateOnChanged;
import com.syvavia.core.domain.privacy.settings.PrivacySettingsOnOpenMessage;
import com.syvavia.core.domain.privacy.settings.PrivacySettingsSync;
import com.syvavia.core.domain.push.PushTokenRegister;
import com.syvavia.core.domain.socket.action.SocketReconnectOnFailure;
import com.syvavia.core.domain.socket.event.SocketOnClosed;
import com.syvavia.core.domain.socket.event.SocketOnConnecting;
import com.syvavia.core.domain.socket.event.SocketOnLiveEvent;
import com.syvavia.core.domain.socket.event.SocketOnOpenMessage;
import com.syvavia.core.domain.socket.event.SocketOnOpened;
import com.syvavia.core.domain.socket.event.SocketOnStateChanged;
import com.syvavia.core.domain.socket.event.SocketOnWelcomeMessage;
import com.syvavia.domain.banner.BannerSyncUseCase;
import com.syvavia.signin.network.SwitchNetworkDomain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationSubscriptionDomain_Factory implements Factory<ApplicationSubscriptionDomain> {
  /**
   * Each Provider field stays unresolved until get(), and the factory itself holds no collaborator
   * instances. Whether get() receives shared or new objects depends on how each provider is
   * scoped.
   */
  private final Provider<AccountOnLogout> accountOnLogoutProvider;

  private final Provider<AccountLogout> accountLogoutProvider;

  /**
   * Supplies an AuthTokenOnChanged object, not a token value, even though the field name is
   * shorter than the type.
   */
  private final Provider<AuthTokenOnChanged> authTokenProvider;

  /**
   * Holds AuthRegionActive; the shortened name carries through to the authRegion parameter of
   * newInstance.
   */
  private final Provider<AuthRegionActive> authRegionProvider;

  /**
   * The seven socket providers from here through socketOnLiveEventProvider keep this same relative
   * order in every parameter list below.
   */
  private final Provider<SocketOnOpenMessage> socketOnOpenMessageProvider;

  private final Provider<SocketOnWelcomeMessage> socketOnWelcomeMessageProvider;

  private final Provider<SocketOnStateChanged> socketOnStateChangedProvider;

  private final Provider<SocketOnConnecting> socketOnConnectingProvider;

  private final Provider<SocketOnOpened> socketOnOpenedProvider;

  private final Provider<SocketOnClosed> socketOnClosedProvider;

  private final Provider<SocketOnLiveEvent> socketOnLiveEventProvider;

  private final Provider<PushTokenRegister> pushTokenRegisterProvider;

  private final Provider<PrivacySettingsOnOpenMessage> privacySettingsOnOpenMessageProvider;

  private final Provider<PrivacySettingsSync> privacySettingsSyncProvider;

  private final Provider<ExternalInvitationOnLiveEvent> externalInvitationOnLiveEventProvider;

  /**
   * The four MQTT providers stay grouped here and in each parameter list, ending with the
   * state-change provider.
   */
  private final Provider<NetworkMQTTConnect> mqttConnectProvider;

  private final Provider<NetworkMQTTDisconnect> mqttDisconnectProvider;

  private final Provider<NetworkMQTTOnMessage> mqttOnMessageProvider;

  private final Provider<NetworkMQTTStateOnChanged> mqttOnStateChangedProvider;

  private final Provider<BannerSyncUseCase> bannerSyncUseCaseProvider;

  /**
   * Typed NetworkLatestUpdateGet; it sits directly before networkLatestUpdateSaveProvider, and the
   * two reach newInstance side by side.
   */
  private final Provider<NetworkLatestUpdateGet> networkLatestUpdateProvider;

  private final Provider<NetworkLatestUpdateSave> networkLatestUpdateSaveProvider;

  /**
   * Typed SocketReconnectOnFailure despite the network prefix in its name, so callers of create()
   * must pass the socket reconnect provider in this slot.
   */
  private final Provider<SocketReconnectOnFailure> networkReconnectOnFailureProvider;

  private final Provider<AccountForcedLogout> accountForcedLogoutProvider;

  /**
   * Last in every parameter list, and therefore the final argument the domain constructor
   * receives.
   */
  private final Provider<SwitchNetworkDomain> switchNetworkDomainProvider;

  /**
   * Only stores the providers, so building the factory triggers no dependency resolution. A null
   * provider is not rejected here and would surface as a NullPointerException only when get()
   * dereferences it.
   */
  public ApplicationSubscriptionDomain_Factory(Provider<AccountOnLogout> accountOnLogoutProvider,
      Provider<AccountLogout> accountLogoutProvider,
      Provider<AuthTokenOnChanged> authTokenProvider,
      Provider<AuthRegionActive> authRegionProvider,
      Provider<SocketOnOpenMessage> socketOnOpenMessageProvider,
      Provider<SocketOnWelcomeMessage> socketOnWelcomeMessageProvider,
      Provider<SocketOnStateChanged> socketOnStateChangedProvider,
      Provider<SocketOnConnecting> socketOnConnectingProvider,
      Provider<SocketOnOpened> socketOnOpenedProvider,
      Provider<SocketOnClosed> socketOnClosedProvider,
      Provider<SocketOnLiveEvent> socketOnLiveEventProvider,
      Provider<PushTokenRegister> pushTokenRegisterProvider,
      Provider<PrivacySettingsOnOpenMessage> privacySettingsOnOpenMessageProvider,
      Provider<PrivacySettingsSync> privacySettingsSyncProvider,
      Provider<ExternalInvitationOnLiveEvent> externalInvitationOnLiveEventProvider,
      Provider<NetworkMQTTConnect> mqttConnectProvider,
      Provider<NetworkMQTTDisconnect> mqttDisconnectProvider,
      Provider<NetworkMQTTOnMessage> mqttOnMessageProvider,
      Provider<NetworkMQTTStateOnChanged> mqttOnStateChangedProvider,
      Provider<BannerSyncUseCase> bannerSyncUseCaseProvider,
      Provider<NetworkLatestUpdateGet> networkLatestUpdateProvider,
      Provider<NetworkLatestUpdateSave> networkLatestUpdateSaveProvider,
      Provider<SocketReconnectOnFailure> networkReconnectOnFailureProvider,
      Provider<AccountForcedLogout> accountForcedLogoutProvider,
      Provider<SwitchNetworkDomain> switchNetworkDomainProvider) {
    this.accountOnLogoutProvider = accountOnLogoutProvider;
    this.accountLogoutProvider = accountLogoutProvider;
    this.authTokenProvider = authTokenProvider;
    this.authRegionProvider = authRegionProvider;
    this.socketOnOpenMessageProvider = socketOnOpenMessageProvider;
    this.socketOnWelcomeMessageProvider = socketOnWelcomeMessageProvider;
    this.socketOnStateChangedProvider = socketOnStateChangedProvider;
    this.socketOnConnectingProvider = socketOnConnectingProvider;
    this.socketOnOpenedProvider = socketOnOpenedProvider;
    this.socketOnClosedProvider = socketOnClosedProvider;
    this.socketOnLiveEventProvider = socketOnLiveEventProvider;
    this.pushTokenRegisterProvider = pushTokenRegisterProvider;
    this.privacySettingsOnOpenMessageProvider = privacySettingsOnOpenMessageProvider;
    this.privacySettingsSyncProvider = privacySettingsSyncProvider;
    this.externalInvitationOnLiveEventProvider = externalInvitationOnLiveEventProvider;
    this.mqttConnectProvider = mqttConnectProvider;
    this.mqttDisconnectProvider = mqttDisconnectProvider;
    this.mqttOnMessageProvider = mqttOnMessageProvider;
    this.mqttOnStateChangedProvider = mqttOnStateChangedProvider;
    this.bannerSyncUseCaseProvider = bannerSyncUseCaseProvider;
    this.networkLatestUpdateProvider = networkLatestUpdateProvider;
    this.networkLatestUpdateSaveProvider = networkLatestUpdateSaveProvider;
    this.networkReconnectOnFailureProvider = networkReconnectOnFailureProvider;
    this.accountForcedLogoutProvider = accountForcedLogoutProvider;
    this.switchNetworkDomainProvider = switchNetworkDomainProvider;
  }

  /**
   * Resolves all twenty-five providers on every call, left to right as listed, and then builds a
   * new domain. An exception from any provider aborts the call before the domain exists, and
   * providers later in the list are never invoked.
   */
  @Override
  public ApplicationSubscriptionDomain get() {
    // Argument order mirrors newInstance's parameters exactly. For example, the fifth argument,
    // socketOnOpenMessageProvider.get(), becomes newInstance's fifth parameter,
    // socketOnOpenMessage.
    return newInstance(accountOnLogoutProvider.get(), accountLogoutProvider.get(), authTokenProvider.get(), authRegionProvider.get(), socketOnOpenMessageProvider.get(), socketOnWelcomeMessageProvider.get(), socketOnStateChangedProvider.get(), socketOnConnectingProvider.get(), socketOnOpenedProvider.get(), socketOnClosedProvider.get(), socketOnLiveEventProvider.get(), pushTokenRegisterProvider.get(), privacySettingsOnOpenMessageProvider.get(), privacySettingsSyncProvider.get(), externalInvitationOnLiveEventProvider.get(), mqttConnectProvider.get(), mqttDisconnectProvider.get(), mqttOnMessageProvider.get(), mqttOnStateChangedProvider.get(), bannerSyncUseCaseProvider.get(), networkLatestUpdateProvider.get(), networkLatestUpdateSaveProvider.get(), networkReconnectOnFailureProvider.get(), accountForcedLogoutProvider.get(), switchNetworkDomainProvider.get());
  }

  /**
   * Static entry point matching the public constructor; it takes the same twenty-five providers in
   * the same order and adds no work of its own.
   */
  public static ApplicationSubscriptionDomain_Factory create(
      Provider<AccountOnLogout> accountOnLogoutProvider,
      Provider<AccountLogout> accountLogoutProvider,
      Provider<AuthTokenOnChanged> authTokenProvider,
      Provider<AuthRegionActive> authRegionProvider,
      Provider<SocketOnOpenMessage> socketOnOpenMessageProvider,
      Provider<SocketOnWelcomeMessage> socketOnWelcomeMessageProvider,
      Provider<SocketOnStateChanged> socketOnStateChangedProvider,
      Provider<SocketOnConnecting> socketOnConnectingProvider,
      Provider<SocketOnOpened> socketOnOpenedProvider,
      Provider<SocketOnClosed> socketOnClosedProvider,
      Provider<SocketOnLiveEvent> socketOnLiveEventProvider,
      Provider<PushTokenRegister> pushTokenRegisterProvider,
      Provider<PrivacySettingsOnOpenMessage> privacySettingsOnOpenMessageProvider,
      Provider<PrivacySettingsSync> privacySettingsSyncProvider,
      Provider<ExternalInvitationOnLiveEvent> externalInvitationOnLiveEventProvider,
      Provider<NetworkMQTTConnect> mqttConnectProvider,
      Provider<NetworkMQTTDisconnect> mqttDisconnectProvider,
      Provider<NetworkMQTTOnMessage> mqttOnMessageProvider,
      Provider<NetworkMQTTStateOnChanged> mqttOnStateChangedProvider,
      Provider<BannerSyncUseCase> bannerSyncUseCaseProvider,
      Provider<NetworkLatestUpdateGet> networkLatestUpdateProvider,
      Provider<NetworkLatestUpdateSave> networkLatestUpdateSaveProvider,
      Provider<SocketReconnectOnFailure> networkReconnectOnFailureProvider,
      Provider<AccountForcedLogout> accountForcedLogoutProvider,
      Provider<SwitchNetworkDomain> switchNetworkDomainProvider) {
    // Passes each provider straight through by position. For example, the twenty-fifth argument,
    // switchNetworkDomainProvider, lands in the field of the same name.
    return new ApplicationSubscriptionDomain_Factory(accountOnLogoutProvider, accountLogoutProvider, authTokenProvider, authRegionProvider, socketOnOpenMessageProvider, socketOnWelcomeMessageProvider, socketOnStateChangedProvider, socketOnConnectingProvider, socketOnOpenedProvider, socketOnClosedProvider, socketOnLiveEventProvider, pushTokenRegisterProvider, privacySettingsOnOpenMessageProvider, privacySettingsSyncProvider, externalInvitationOnLiveEventProvider, mqttConnectProvider, mqttDisconnectProvider, mqttOnMessageProvider, mqttOnStateChangedProvider, bannerSyncUseCaseProvider, networkLatestUpdateProvider, networkLatestUpdateSaveProvider, networkReconnectOnFailureProvider, accountForcedLogoutProvider, switchNetworkDomainProvider);
  }

  /**
   * Direct construction path for callers that already hold resolved instances, and also the only
   * place get() reaches the ApplicationSubscriptionDomain constructor. A change to that
   * constructor's signature has to be matched here, in get(), in create() and in the factory
   * constructor.
   */
  public static ApplicationSubscriptionDomain newInstance(AccountOnLogout accountOnLogout,
      AccountLogout accountLogout, AuthTokenOnChanged authToken, AuthRegionActive authRegion,
      SocketOnOpenMessage socketOnOpenMessage,
      SocketOnWelcomeMessage socketOnWelcomeMessage, SocketOnStateChanged socketOnStateChanged,
      SocketOnConnecting socketOnConnecting, SocketOnOpened socketOnOpened,
      SocketOnClosed socketOnClosed, SocketOnLiveEvent socketOnLiveEvent,
      PushTokenRegister pushTokenRegister, PrivacySettingsOnOpenMessage privacySettingsOnOpenMessage,
      PrivacySettingsSync privacySettingsSync,
      ExternalInvitationOnLiveEvent externalInvitationOnLiveEvent, NetworkMQTTConnect mqttConnect,
      NetworkMQTTDisconnect mqttDisconnect, NetworkMQTTOnMessage mqttOnMessage,
      NetworkMQTTStateOnChanged mqttOnStateChanged, BannerSyncUseCase bannerSyncUseCase,
      NetworkLatestUpdateGet networkLatestUpdate, NetworkLatestUpdateSave networkLatestUpdateSave,
      SocketReconnectOnFailure networkReconnectOnFailure, AccountForcedLogout accountForcedLogout,
      SwitchNetworkDomain switchNetworkDomain) {
    // Forwards each parameter by position with no checks or defaults, so the domain receives
    // exactly what was passed, nulls included.
    return new ApplicationSubscriptionDomain(accountOnLogout, accountLogout, authToken, authRegion, socketOnOpenMessage, socketOnWelcomeMessage, socketOnStateChanged, socketOnConnecting, socketOnOpened, socketOnClosed, socketOnLiveEvent, pushTokenRegister, privacySettingsOnOpenMessage, privacySettingsSync, externalInvitationOnLiveEvent, mqttConnect, mqttDisconnect, mqttOnMessage, mqttOnStateChanged, bannerSyncUseCase, networkLatestUpdate, networkLatestUpdateSave, networkReconnectOnFailure, accountForcedLogout, switchNetworkDomain);
  }
}
