/*
 * Bundles the use cases that the app-wide subscriptions need into one injectable holder, so the
 * presenter takes a single dependency instead of dozens. The injection framework creates instances
 * through the @Inject constructor. The class holds no logic and no mutable state of its own.
 * ApplicationSubscriptionProvider reads its public properties and hands them, alone or in groups,
 * to the subscription classes it builds. A new subscription that needs another use case means a
 * new constructor parameter here and matching wiring in the provider.
 */
package com.syvavia.application.subscription

import com.syvavia.core.domain.account.AccountForcedLogout
import com.syvavia.core.domain.account.AccountLogout
import com.syvavia.core.domain.account.AccountOnLogout
import com.syvavia.core.domain.auth.AuthRegionActive
import com.syvavia.core.domain.auth.token.AuthTokenOnChanged
import com.syvavia.core.domain.external.invitation.ExternalInvitationOnLiveEvent
import com.syvavia.core.domain.network.latestupdate.NetworkLatestUpdateGet
import com.syvavia.core.domain.network.latestupdate.NetworkLatestUpdateSave
import com.syvavia.core.domain.network.mqtt.NetworkMQTTConnect
import com.syvavia.core.domain.network.mqtt.NetworkMQTTDisconnect
import com.syvavia.core.domain.network.mqtt.NetworkMQTTOnMessage
import com.syvavia.core.domain.network.mqtt.NetworkMQTTStateOnChanged
import com.syvavia.core.domain.privacy.settings.PrivacySettingsOnOpenMessage
import com.syvavia.core.domain.privacy.settings.PrivacySettingsSync
import com.syvavia.core.domain.push.PushTokenRegister
import com.syvavia.core.domain.socket.action.SocketReconnectOnFailure
import com.syvavia.core.domain.socket.event.SocketOnClosed
import com.syvavia.core.domain.socket.event.SocketOnConnecting
import com.syvavia.core.domain.socket.event.SocketOnLiveEvent
import com.syvavia.core.domain.socket.event.SocketOnOpenMessage
import com.syvavia.core.domain.socket.event.SocketOnOpened
import com.syvavia.core.domain.socket.event.SocketOnStateChanged
import com.syvavia.core.domain.socket.event.SocketOnWelcomeMessage
import com.syvavia.domain.banner.BannerSyncUseCase
import com.syvavia.signin.network.SwitchNetworkDomain

import javax.inject.Inject

/**
 * Every dependency is a read-only val, so the set of use cases is fixed once injection builds the
 * holder. The grouping comments only aid reading. Parameter order carries no meaning, since
 * injection matches parameters by type and the provider reads properties by name. Some entries,
 * such as socketOnLiveEvent, go to more than one subscription, so a single instance serves several
 * consumers.
 */
class ApplicationSubscriptionDomain @Inject constructor(
    // Account
    val accountOnLogout: AccountOnLogout,
    val accountLogout: AccountLogout,

    // Auth
    val authToken: AuthTokenOnChanged,
    val authRegion: AuthRegionActive,

    // Socket
    val socketOnOpenMessage: SocketOnOpenMessage,
    val socketOnWelcomeMessage: SocketOnWelcomeMessage,
    val socketOnStateChanged: SocketOnStateChanged,
    val socketOnConnecting: SocketOnConnecting,
    val socketOnOpened: SocketOnOpened,
    val socketOnClosed: SocketOnClosed,
    val socketOnLiveEvent: SocketOnLiveEvent,

    // Push
    val pushTokenRegister: PushTokenRegister,

    // Privacy
    val privacySettingsOnOpenMessage: PrivacySettingsOnOpenMessage,
    val privacySettingsSync: PrivacySettingsSync,

    // External Invitation
    val externalInvitationOnLiveEvent: ExternalInvitationOnLiveEvent,

    // MQTT
    val mqttConnect: NetworkMQTTConnect,
    val mqttDisconnect: NetworkMQTTDisconnect,
    val mqttOnMessage: NetworkMQTTOnMessage,
    val mqttOnStateChanged: NetworkMQTTStateOnChanged,

    // Banner
    val bannerSyncUseCase: BannerSyncUseCase,

    val networkLatestUpdate: NetworkLatestUpdateGet,
    val networkLatestUpdateSave: NetworkLatestUpdateSave,
    val networkReconnectOnFailure: SocketReconnectOnFailure,
    val accountForcedLogout: AccountForcedLogout,

    val switchNetworkDomain: SwitchNetworkDomain
)
