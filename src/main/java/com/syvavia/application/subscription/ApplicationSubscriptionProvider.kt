/*
 * Builds the full list of app-wide subscription objects from the domain holder and the Android
 * context, then starts the enabled ones. consumers constructs every subscription fresh on each
 * call. provide drops those whose enabled() returns false and calls subscription() on the rest. It
 * returns their Disposables in list order for the caller to own. Being an object, it keeps no
 * state between calls.
 */
package com.syvavia.application.subscription

import android.content.Context

import com.syvavia.enqueue.EnqueueOnMessageSubscription
import com.syvavia.external.ExternalInvitationOnLiveSubscription
import com.syvavia.network.AccountOnForceLogoutSubscription
import com.syvavia.network.AccountOnLogoutSubscription
import com.syvavia.network.AuthTokenOnChangedSubscription
import com.syvavia.network.NetworkMQTTOnMessageSubscription
import com.syvavia.network.NetworkMQTTOnStateChangedSubscription
import com.syvavia.network.NetworkOnConnectedSubscription
import com.syvavia.network.NetworkOnConnectingSubscription
import com.syvavia.network.NetworkOnDisconnectedSubscription
import com.syvavia.network.NetworkOnLiveEvent
import com.syvavia.network.NetworkOnOpenMessageSubscription
import com.syvavia.network.NetworkOnStateChangedSubscription
import com.syvavia.network.NetworkOnWelcomeSubscription
import com.syvavia.privacy.PrivacySettingsOnChangedSubscription

import io.reactivex.disposables.Disposable

object ApplicationSubscriptionProvider {

    /**
     * Filtering runs before subscription(), so a disabled consumer is never started, and consumers
     * that keep the default enabled() always run. If every consumer is disabled the result is an
     * empty array, which the spread operator in the presenter's addAll accepts.
     */
    fun provide(context: Context, domain: ApplicationSubscriptionDomain): Array<Disposable> {
        return consumers(context, domain).filter { it.enabled() }
            .map { it.subscription() }
            .toTypedArray()
    }

    private fun consumers(
        context: Context,
        domain: ApplicationSubscriptionDomain
    ): Array<ApplicationSubscription> {
        // Subscriptions start in the order of this array, because filter and map keep order. The
        // welcome subscription receives the most use cases, including mqttConnect, while the
        // disconnected one gets mqttDisconnect. socketOnLiveEvent feeds both NetworkOnLiveEvent
        // and EnqueueOnMessageSubscription.
        return arrayOf(
            // Account
            AccountOnLogoutSubscription(domain.accountOnLogout),
            // Auth
            AuthTokenOnChangedSubscription(domain.authToken, domain.authRegion),
            // Socket
            NetworkOnOpenMessageSubscription(domain.socketOnOpenMessage, context),
            NetworkOnStateChangedSubscription(domain.socketOnStateChanged),
            NetworkOnConnectingSubscription(domain.socketOnConnecting),
            NetworkOnDisconnectedSubscription(domain.socketOnClosed, domain.mqttDisconnect),
            NetworkOnConnectedSubscription(domain.socketOnOpened, domain.pushTokenRegister),
            NetworkOnLiveEvent(domain.socketOnLiveEvent),
            // Privacy
            PrivacySettingsOnChangedSubscription(domain.privacySettingsOnOpenMessage),
            // External Invitation
            ExternalInvitationOnLiveSubscription(domain.externalInvitationOnLiveEvent),
            // MQTT
            NetworkMQTTOnMessageSubscription(domain.mqttOnMessage),
            NetworkMQTTOnStateChangedSubscription(domain.mqttOnStateChanged),
            NetworkOnWelcomeSubscription(
                context,
                domain.socketOnWelcomeMessage,
                domain.bannerSyncUseCase,
                domain.privacySettingsSync,
                domain.networkLatestUpdate,
                domain.networkLatestUpdateSave,
                domain.mqttConnect,
                domain.switchNetworkDomain
            ),
            EnqueueOnMessageSubscription(domain.socketOnLiveEvent),
            AccountOnForceLogoutSubscription(context, domain.accountForcedLogout),
        )
    }
}
