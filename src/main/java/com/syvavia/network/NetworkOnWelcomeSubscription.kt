/*
 * Reacts to each welcome message from the socket. A suspended network disconnects the socket,
 * shows a long toast and logs out, and that message never reaches the sync steps. Otherwise the
 * stored latest-update timestamps are read (a default record is used if the read fails) and paired
 * with the message. Every category whose server timestamp is strictly newer than the stored one is
 * then re-synced in parallel, alongside saving network properties and connecting MQTT. The
 * message's timestamps are saved only after all of these complete, so a failed sync leaves the old
 * timestamps in place and the retried chain syncs again.
 */
package com.syvavia.network

import android.content.Context
import android.widget.Toast
import com.syvavia.App.AccountManagerV2
import com.syvavia.App.Eko
import com.syvavia.application.multiplenetwork.LocalNotificationNetwork
import com.syvavia.application.subscription.ApplicationSubscription
import com.syvavia.common.rx.NoAction
import com.syvavia.common.util.Completables.conditional
import com.syvavia.common.util.Date
import com.syvavia.common.util.RxUtils
import com.syvavia.core.domain.network.NetworkDisconnectionReason
import com.syvavia.core.domain.network.latestupdate.NetworkLatestUpdateGet
import com.syvavia.core.domain.network.latestupdate.NetworkLatestUpdateSave
import com.syvavia.core.domain.network.mqtt.NetworkMQTTConnect
import com.syvavia.core.domain.privacy.settings.PrivacySettingsSync
import com.syvavia.core.domain.socket.event.SocketOnWelcomeMessage
import com.syvavia.core.model.auth.network.AuthNetwork
import com.syvavia.core.model.auth.network.AuthNetworkUser
import com.syvavia.core.model.network.NetworkOpenMessage
import com.syvavia.core.model.network.NetworkSecondaryToken
import com.syvavia.core.model.network.latestupdate.NetworkLatestUpdate
import com.syvavia.core.service.mqtt.MQTTConfiguration
import com.syvavia.domain.banner.BannerSyncUseCase
import com.syvavia.eko.R
import com.syvavia.rx.ErrorConsumer
import com.syvavia.signin.network.SwitchNetworkDomain
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class NetworkOnWelcomeSubscription @Inject constructor(
        private val context: Context,
        private val socketOnWelcomeMessage: SocketOnWelcomeMessage,
        private val bannerPackSync: BannerSyncUseCase,
        private val privacySettingsSync: PrivacySettingsSync,
        private val networkLatestUpdate: NetworkLatestUpdateGet,
        private val networkLatestUpdateSave: NetworkLatestUpdateSave,
        private val mqttConnect: NetworkMQTTConnect,
        private val switchNetworkDomain: SwitchNetworkDomain
) :
        ApplicationSubscription {

    // On error the whole chain is retried with exponential backoff
    override fun subscription(): Disposable = socketOnWelcomeMessage.execute()
            .flatMapSingle { networkMessage ->

                if (networkMessage.network.isSuspended == true)
                    // Single.never keeps this suspended message from ever reaching
                    // zipWithLatestUpdate, so no sync or timestamp save happens for it.
                    Eko.app().domain.socketDisconnect.execute(NetworkDisconnectionReason.USER_LOGGED_OUT)
                            .doOnSuccess {
                                // The toast and logout run only after the disconnect succeeds. If
                                // the disconnect errors, neither runs and the error reaches
                                // retryWhen.
                                Toast.makeText(context, context.getString(R.string.network_suspended_message), Toast.LENGTH_LONG).show()
                                AccountManagerV2.logout()
                            }
                            .flatMap { Single.never<NetworkOpenMessage>() }
                else
                    Single.just(networkMessage)
            }
            .flatMapSingle { message -> zipWithLatestUpdate(message) }
            .flatMapSingle { data ->
                completableUpdate(data).andThen(Single.defer { Single.just(data) })
            }
            .flatMapCompletable { data -> Completable.defer { saveLatestUpdate(data) } }
            .retryWhen(RxUtils.defaultExponentialBackoff())
            .subscribe(NoAction(), ErrorConsumer())

    /**
     * mergeArray subscribes to all nine completables at once. It completes only when every one
     * completes and errors as soon as any one errors, which stops saveLatestUpdate from running
     * for this message.
     */
    private fun completableUpdate(m: MessageWithLatestUpdate) = Completable.mergeArray(
            bannerSyncCompletable(m),
            commendationTypesCompletable(m),
            privacySettingsCompletable(m),
            networkSettingsCompletable(m),
            tagTypesCompletable(m),
            stickerPacksCompletable(m),
            defaultValuesCompletable(m),
            NetworkWelcomeSync.saveNetworkProperties(m.message.network),
            mqttConnect(m.message.configuration.mqtt, m.message.configuration.secondaryToken, m.message.user._id, m.message.network._id)
    )

    /**
     * Each category check compares the server timestamp with the stored one and passes only when
     * the server value is strictly later. For example, a server banner time of 2000 ms against a
     * stored 1000 ms passes, while equal times do not.
     */
    private fun bannerSyncCompletable(m: MessageWithLatestUpdate) =
            bannerPackSync.execute() conditional (Date.millis(m.message.latestUpdate.banner) > Date.millis(m.latest.banner))

    private fun commendationTypesCompletable(m: MessageWithLatestUpdate) =
            NetworkWelcomeSync.commendationTypes() conditional (Date.millis(m.message.latestUpdate.commendationTypes) > Date.millis(m.latest.commendationTypes))

    /**
     * Unlike the other syncs, this one receives the server's gdpr timestamp as its argument.
     */
    private fun privacySettingsCompletable(m: MessageWithLatestUpdate) =
            privacySettingsSync.execute(Date.millis(m.message.latestUpdate.gdpr)) conditional (Date.millis(m.message.latestUpdate.gdpr) > Date.millis(m.latest.gdpr))

    private fun networkSettingsCompletable(m: MessageWithLatestUpdate) =
            NetworkWelcomeSync.networkSettings() conditional (Date.millis(m.message.latestUpdate.networkSettings) > Date.millis(m.latest.networkSettings))

    private fun tagTypesCompletable(m: MessageWithLatestUpdate) =
            NetworkWelcomeSync.tagTypes() conditional (Date.millis(m.message.latestUpdate.tagTypes) > Date.millis(m.latest.tagTypes))

    private fun stickerPacksCompletable(m: MessageWithLatestUpdate) =
            NetworkWelcomeSync.stickerPacks() conditional (Date.millis(m.message.latestUpdate.stickerPacks) > Date.millis(m.latest.stickerPacks))

    private fun defaultValuesCompletable(m: MessageWithLatestUpdate) =
            NetworkWelcomeSync.defaultValues() conditional (Date.millis(m.message.latestUpdate.defaultValues) > Date.millis(m.latest.defaultValues))

    /**
     * A failed read becomes a default NetworkLatestUpdate, so the chain continues and the
     * comparisons run against that default record.
     */
    private fun zipWithLatestUpdate(message: NetworkOpenMessage) = networkLatestUpdate
            .execute()
            .onErrorReturnItem(NetworkLatestUpdate())
            .map { update -> MessageWithLatestUpdate(update, message) }

    /**
     * Stores the server's timestamps rather than the old stored ones, so the next welcome message
     * is compared against these values.
     */
    private fun saveLatestUpdate(data: MessageWithLatestUpdate) = networkLatestUpdateSave.execute(data.message.latestUpdate)

    private fun mqttConnectNetworks(
            configuration: MQTTConfiguration,
            secondaryToken: NetworkSecondaryToken,
            userId: String,
            networkId: String,
            networks: List<NetworkOpenMessage>
    ): Completable {
        LocalNotificationNetwork.setNetworks(networks.toMutableList())
        return mqttConnect.execute(
                configuration,
                secondaryToken,
                userId,
                networkId,
                networks.map { AuthNetwork(_id = it.network._id, user = AuthNetworkUser(it.user._id, null, null)) })
    }

    /**
     * Passes an empty network list, so only the current user and network ids go to the MQTT
     * connect call.
     */
    private fun mqttConnect(
            configuration: MQTTConfiguration,
            secondaryToken: NetworkSecondaryToken,
            userId: String,
            networkId: String
    ) = mqttConnect.execute(
            configuration,
            secondaryToken,
            userId,
            networkId,
        emptyList()
        )

    /**
     * latest holds the stored timestamps and message holds the incoming ones; every category check
     * reads both.
     */
    private inner class MessageWithLatestUpdate(val latest: NetworkLatestUpdate,
                                                val message: NetworkOpenMessage)
}
