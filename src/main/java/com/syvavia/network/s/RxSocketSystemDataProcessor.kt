/*
 * Applies the system message received from the socket. It parses the JSON once and passes
 * latestUpdate to the config. In one Realm transaction it then replaces the network record, sets
 * the server time offset, the force-update info, the user, the account, the groups and the
 * preferences, and afterwards signals through RxSocketFirstMessageProcessedLiveData. When the
 * network carries an SDK key, it also sets up the Amity social SDK and chains login, FCM setup,
 * device registration and notification permission as one asynchronous sequence.
 * RxSocketSystemDataKey holds the JSON key names the steps read.
 */
package com.syvavia.network.s

import com.elvivik.socialcloud.sdk.AmityCoreClient
import com.elvivik.socialcloud.sdk.AmityEndpoint
import com.elvivik.socialcloud.sdk.push.AmityFcm
import com.elvivik.socialcloud.sdk.video.AmityStreamBroadcasterClient
import com.elvivik.socialcloud.sdk.video.AmityStreamPlayerClient
import com.elvivik.socialcloud.uikit.AmityUIKitClient
import com.elvivik.socialcloud.uikit.feed.settings.AmityPostSharingSettings
import com.syvavia.App.Eko
import com.syvavia.App.RealmLogger
import com.syvavia.Models.AccountDB
import com.syvavia.Models.Group
import com.syvavia.Models.NetworkDB
import com.syvavia.Models.UserDB
import com.syvavia.Stream.socket.EkoSocketData
import com.syvavia.api.EkoClientProperties
import com.syvavia.api.Regions
import com.syvavia.common.json.EkoGsonProvider
import com.syvavia.common.rx.NoAction
import com.syvavia.config.EkoConfig
import com.syvavia.contacts.model.Contacts
import com.syvavia.core.model.external.phone.ExternalPhone
import com.syvavia.data.preferences.EkoSharedPreferences
import com.syvavia.eko.Utils.ColorFilters
import com.syvavia.feature.authorized.forceupdate.ForceUpdateResult
import com.syvavia.rx.ErrorConsumer
import com.syvavia.services.push.PushNotification
import com.syvavia.services.push.PushProvider
import com.syvavia.services.push.fcm.FcmPushProvider
import com.syvavia.suspension.SuspendedUser
import com.syvavia.util.realm.Accounts
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.realm.Realm

import org.json.JSONObject

import timber.log.Timber

object RxSocketSystemDataProcessor {

    /**
     * Created once with the object; its manage() gets latestUpdate before the transaction starts,
     * on the caller's thread.
     */
    val config = EkoConfig()

    /**
     * A null message is ignored: nothing is saved and no first-message signal is posted.
     */
    fun process(jsonObject: JSONObject?) {
        if (jsonObject == null) {
            return
        }
        // Parsed with a new Gson on the caller's thread; this typed copy supplies the user id and
        // name for the account, Crashlytics, phone and SDK login steps, while the raw JSON feeds
        // the rest.
        val socketData = Gson().fromJson<EkoSocketData>(jsonObject.toString(), EkoSocketData::class.java)

        // optJSONObject yields null when latestUpdate is missing or not an object, and that null
        // is passed on as it is.
        val latestUpdate = jsonObject.optJSONObject(RxSocketSystemDataKey.latestUpdate)
        config.manage().onSocketConnectedDataReceived(latestUpdate)

        // Every update runs inside one Realm transaction on the io scheduler, so the other steps in
        // the block also run off the main thread.
        Completable.fromAction { Realm.getInstance(RealmLogger.getConfig()).use { it.executeTransaction { realm ->
            realm.delete(NetworkDB::class.java)
            // After the delete above, a message without a network key leaves no NetworkDB row;
            // updateNetwork writes one back only when the key is present.
            updateServerTime(jsonObject)
            updateForceUpdate(jsonObject)
            // An exception thrown by any step in this block cancels the whole transaction, so none
            // of its writes are kept and the first-message signal is not posted.
            updateUser(realm, jsonObject, socketData)
            updateAccount(realm, socketData)
            updateNetwork(realm, jsonObject, socketData)
            updateCrashlytics(socketData)
            updateSettings(realm, jsonObject)
            ColorFilters.resetColorFilters()
        } } }
            .subscribeOn(Schedulers.io())
            // The first-message signal is posted only once the transaction has committed, so
            // observers see the data already written; a failed transaction posts none.
            .subscribe({ RxSocketFirstMessageProcessedLiveData.postValue(jsonObject) }, ErrorConsumer())
    }

    /**
     * Only a message with currentTime moves the server offset; RxSocketTimer works out the offset
     * against the local clock.
     */
    private fun updateServerTime(jsonObject: JSONObject) {
        if (jsonObject.has(RxSocketSystemDataKey.currentTime)) {
            RxSocketTimer.setServerTime(jsonObject.optLong(RxSocketSystemDataKey.currentTime))
        }
    }

    /**
     * A missing upgradeInfo key stores NO_UPDATE, so a force-update result saved from an earlier
     * message does not stay.
     */
    private fun updateForceUpdate(jsonObject: JSONObject) {
        if (jsonObject.has(RxSocketSystemDataKey.forceUpdate)) {
            val forceUpdateResult = EkoGsonProvider.get().fromJson(
                jsonObject.get(RxSocketSystemDataKey.forceUpdate).toString(), ForceUpdateResult::class.java
            )
            EkoSharedPreferences.forceUpdateResult().set(forceUpdateResult)
        } else {
            EkoSharedPreferences.forceUpdateResult().set(ForceUpdateResult.NO_UPDATE)
        }
    }

    /**
     * Nothing changes when the user key is absent, including the legal-agreement flag.
     */
    private fun updateUser(realm: Realm, jsonObject: JSONObject, socketData: EkoSocketData) {
        if (jsonObject.has(RxSocketSystemDataKey.user)) {
            val userObject = jsonObject.optJSONObject(RxSocketSystemDataKey.user)
            // Realm fills the UserDB row straight from the JSON, creating it or updating the one
            // with the same primary key.
            realm.createOrUpdateObjectFromJson(
                UserDB::class.java,
                userObject
            )

            // blockingGet waits for the phone update on this io thread inside the transaction, so
            // a failure is rethrown here and cancels the transaction; the id comes from the Gson
            // copy, the number from ekocall's ext_number.
            if (userObject.has(RxSocketSystemDataKey.ekoCall)) {
                Eko.app().domain.externalPhoneUpdate
                    .execute(
                        ExternalPhone(
                            socketData.user._id,
                            userObject.optJSONObject(RxSocketSystemDataKey.ekoCall).optString(
                                RxSocketSystemDataKey.externalNumber
                            )
                        )
                    ).blockingGet()
            }

            // A user object without the flag resets it to false instead of keeping the old value.
            if (userObject.has(RxSocketSystemDataKey.hasAcceptedLegalAgreement)) {
                EkoSharedPreferences.hasAcceptedLegalAgreement().set(userObject.getBoolean(RxSocketSystemDataKey.hasAcceptedLegalAgreement))
            } else {
                EkoSharedPreferences.hasAcceptedLegalAgreement().set(false)
            }
        }
    }

    /**
     * Runs for every message; lastUpdate is stamped with the local clock, not the server-adjusted
     * time.
     */
    private fun updateAccount(realm: Realm, socketData: EkoSocketData) {
        SuspendedUser.lastUpdate().set(System.currentTimeMillis())

        val accountDB = AccountDB()
        accountDB.uid = socketData.user._id
        accountDB.user = socketData.user

        // insertOrUpdate replaces any stored account that has the same primary key.
        realm.insertOrUpdate(accountDB)

        // Accounts is told after the row is written but before the transaction commits.
        Accounts.updateSelfUserId(accountDB)
    }

    private fun updateNetwork(realm: Realm, jsonObject: JSONObject, socketData: EkoSocketData) {
        if (jsonObject.has(RxSocketSystemDataKey.network)) {
            val networkDB = realm.createOrUpdateObjectFromJson(
                NetworkDB::class.java,
                jsonObject.optJSONObject(RxSocketSystemDataKey.network)
            )
            // Registration starts while the transaction is still open; its chain is subscribed on
            // io, so the commit does not wait for the SDK login.
            registerAmitySocialCloud(networkDB, socketData)
        }
    }

    private fun registerAmitySocialCloud(networkDB: NetworkDB, socketData: EkoSocketData) {
        // Without an sdkApiKey no SDK work is done, and feed sharing is left as it was.
        networkDB.sdkApiKey?.let { apiKey ->
            // the SDK's servers are at the program's own (the setting eko.server.url), the broker at its host
            val setup = AmityCoreClient.setup(apiKey, Regions.http().let { AmityEndpoint.CUSTOM(it, it, java.net.URI(it).host) })
                .subscribeOn(Schedulers.io())
                .doOnComplete {
                    // Both stream clients are set up from the core client's configuration only
                    // after setup completes.
                    AmityStreamBroadcasterClient.setup(AmityCoreClient.getConfiguration())
                    AmityStreamPlayerClient.setup(AmityCoreClient.getConfiguration())
                }
                .doOnError(ErrorConsumer())

            val domain = Eko.app().domain
            val clear = domain.amitySCTokenClear.execute(EkoClientProperties())
            val fresh = domain.amitySCTokenFresh.execute(EkoClientProperties())

            // andThen subscribes fresh only after clear completes, and fresh's access token
            // becomes the login token.
            val login = clear.andThen(fresh).map { it.accessToken }
                .flatMapCompletable { token ->
                    AmityCoreClient.login(socketData.user._id)
                        .authToken(token)
                        .displayName(socketData.user.getFullName(Contacts.getNameSettings()))
                        .build()
                        .submit()
                }

            // Each step runs only after the one before completes: setup, login, FCM, device
            // registration, then permission.
            setup.andThen(login).andThen(setupAmityFCM())
                .andThen(registerSocialPushNotification())
                .andThen(allowAmityNotification())
                .subscribeOn(Schedulers.io())
                .subscribe(NoAction(), ErrorConsumer())

            // Runs at once, without waiting for the login chain, and only when an SDK key exists.
            disableFeedSharing()
        }
    }

    /**
     * Sets an empty target list for each of the four post-sharing kinds and applies these settings
     * to the UI client's social settings.
     */
    private fun disableFeedSharing() {
        val settings = AmityPostSharingSettings()
        settings.myFeedPostSharingTarget = listOf()
        settings.userFeedPostSharingTarget = listOf()
        settings.publicCommunityPostSharingTarget = listOf()
        settings.privateCommunityPostSharingTarget = listOf()
        AmityUIKitClient.getSocialUISettings().setPostSharingSettings(settings)
    }

    /**
     * An exception here is only logged, so a Crashlytics problem cannot cancel the Realm
     * transaction.
     */
    private fun updateCrashlytics(socketData: EkoSocketData) {
        try {
            FirebaseCrashlytics.getInstance().setUserId(socketData.user._id)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Each group is written only when its key is present; adminPanelUrl is removed from
     * preferences when its key is absent.
     */
    private fun updateSettings(realm: Realm, jsonObject: JSONObject) {
        if (jsonObject.has(RxSocketSystemDataKey.supportGroup)) {
            Group.createOrUpdate(realm, jsonObject.optJSONObject(RxSocketSystemDataKey.supportGroup))
        }

        if (jsonObject.has(RxSocketSystemDataKey.announcementGroup)) {
            Group.createOrUpdate(realm, jsonObject.optJSONObject(RxSocketSystemDataKey.announcementGroup))
        }

        if (jsonObject.has(RxSocketSystemDataKey.adminPanelUrl)) {
            EkoSharedPreferences.adminPanelUrl().set(jsonObject.getString(RxSocketSystemDataKey.adminPanelUrl))
        } else {
            EkoSharedPreferences.adminPanelUrl().delete()
        }
    }

    /**
     * Takes one push token and passes it to the SDK's FCM setup; an error here stops the
     * registration and permission steps after it.
     */
    private fun setupAmityFCM(): Completable {
        return pushToken()
            .flatMapCompletable { token -> AmityFcm.create().setup(token) }
    }

    /**
     * firstOrError uses only the first token emitted and fails if the provider completes without
     * one.
     */
    private fun pushToken(): Single<String> {
        return pushProvider()
            .getToken()
            .firstOrError()
    }

    /**
     * Uses the provider registered as sns, or else an FcmPushProvider built with the app.
     */
    private fun pushProvider(): PushProvider {
        val pushProvider = PushNotification.getProvider("sns")
            .or { FcmPushProvider(Eko.get()) }
        return pushProvider
    }

    private fun registerSocialPushNotification(): Completable {
        return AmityCoreClient.registerDeviceForPushNotification()
    }

    private fun allowAmityNotification(): Completable {
        return AmityCoreClient.notification().setAllowed(true)
    }

    /**
     * Key names read from the system message.
     */
    object RxSocketSystemDataKey {

        val forceUpdate: String = "upgradeInfo"
        val user = "user"
        val ekoCall = "ekocall"
        val externalNumber = "ext_number"
        val network = "network"
        val supportGroup = "supportGroup"
        val announcementGroup = "announcementGroup"
        val reset = "reset"
        val currentTime = "currentTime"
        val settings = "settings"
        val latestUpdate = "latestUpdate"
        val adminPanelUrl = "adminPanelUrl"
        val hasAcceptedLegalAgreement = "hasAcceptedLegalAgreement"
    }
}
