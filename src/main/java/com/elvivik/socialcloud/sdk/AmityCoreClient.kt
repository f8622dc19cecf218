/*
 * Acts as the single entry point of the SDK. `setup` compares the API key and the HTTP, socket and
 * MQTT endpoints with the stored copies in the local database. When they differ, or none are
 * stored, it logs out, writes the new values and then initializes the API service. Push
 * registration methods write `EkoPushConfig` rows. `logout` unregisters push first and then clears
 * the current user's data. Most database work runs on the RxJava io scheduler through
 * `subscribeOn`. The other methods hand out builders, repositories, validators and socket event
 * streams.
 */
package com.elvivik.socialcloud.sdk

import com.elvivik.socialcloud.sdk.core.AmityConnectionState
import com.elvivik.socialcloud.sdk.core.AmityGlobalBanEvent
import com.elvivik.socialcloud.sdk.core.authen.UserRegistration
import com.elvivik.socialcloud.sdk.core.events.AmityTopic
import com.elvivik.socialcloud.sdk.core.events.AmityTopicSubscription
import com.elvivik.socialcloud.sdk.core.file.AmityFileRepository
import com.elvivik.socialcloud.sdk.core.permission.AmityPermission
import com.elvivik.socialcloud.sdk.core.permission.AmityPermissionValidator
import com.elvivik.socialcloud.sdk.core.user.AmityUser
import com.elvivik.socialcloud.sdk.core.user.AmityUserNotification
import com.elvivik.socialcloud.sdk.core.user.AmityUserRepository
import com.elvivik.socialcloud.sdk.core.user.AmityUserUpdate
import com.elvivik.socialcloud.sdk.streamapi.AmityClientConfiguration
import com.syvavia.ekosdk.StreamFunction
import com.syvavia.ekosdk.internal.api.EkoSocket
import com.syvavia.ekosdk.internal.data.EkoDatabase
import com.syvavia.ekosdk.internal.data.model.EkoAccount
import com.syvavia.ekosdk.internal.data.model.EkoAccountCache
import com.syvavia.ekosdk.internal.data.model.EkoApiKey
import com.syvavia.ekosdk.internal.data.model.EkoHttpUrl
import com.syvavia.ekosdk.internal.data.model.EkoMqttUrl
import com.syvavia.ekosdk.internal.data.model.EkoPushConfig
import com.syvavia.ekosdk.internal.data.model.EkoSocketUrl
import com.syvavia.ekosdk.internal.init.AmityCoreSDKInitializer
import com.syvavia.ekosdk.internal.init.EkoSdkInitProvider
import com.syvavia.ekosdk.internal.util.EkoPreconditions
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.functions.Function4
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.CompletableSubject
import org.joda.time.DateTime
import timber.log.Timber

/**
 * API Client is a wrapper around the REST API.
 * */
object AmityCoreClient {

    /**
     * Offset in milliseconds added to the local clock by getServerTime. For example, a value of
     * -200 yields a time 200 ms earlier than DateTime.now(). Nothing in this object assigns it
     * apart from its initial 0.
     */
    internal var millisTimeDiff: Int = 0
    internal fun getServerTime(): DateTime {
        return DateTime.now()
                .plusMillis(millisTimeDiff)
    }

    /**
     * Used as the Timber tag for the error logs written when setup detects changed values.
     */
    private val TAG = AmityCoreClient::class.java.name

    @Deprecated("please use setup(apiKey: String, endpoint: AmityEndpoint) instead")
    fun setup(apiKey: String, httpEndpoint: String, socketEndpoint: String): Completable {
        // Picks the MQTT host by exact string match on the HTTP endpoint. Any endpoint not listed,
        // including a differently formatted URL for the same server, falls to the last branch.
        val qHost = when (httpEndpoint) {
            "" -> "ssq.us.elvivik.co"
            "https://api.eu.elvivik.co/" -> "ssq.eu.elvivik.co"
            else -> "ssq.sg.elvivik.co"
        }
        // The chosen host becomes the third CUSTOM argument, which setup reads as the MQTT
        // endpoint.
        return setup(apiKey, AmityEndpoint.CUSTOM(httpEndpoint, socketEndpoint, qHost))
    }

    fun setup(apiKey: String): Completable {
        // Uses the SG endpoint when none is given.
        return setup(apiKey, AmityEndpoint.SG)
    }

    fun setup(apiKey: String, endpoint: AmityEndpoint): Completable {
        // If the init provider has not run, the returned Completable never completes or errors, so
        // callers waiting on it wait forever.
        return if (!EkoSdkInitProvider.isInitialized()) {
            return Completable.never()
        } else {
            // Runs eagerly at call time, so an invalid key is reported by this call rather than
            // through the returned Completable.
            EkoPreconditions.checkValidId(apiKey, "apiKey")
            // The chain below is subscribed inside setup, so it runs even if the caller never
            // subscribes. The subject keeps the terminal event for late subscribers, and hide()
            // stops callers casting it back to a subject.
            val subject: CompletableSubject = CompletableSubject.create()
            val database = EkoDatabase.get()
            val httpUrlDao = database.httpUrlDao()
            val socketUrlDao = database.socketUrlDao()
            val mqttUrlDao = database.mqttUrlDao()

            val httpEndpoint =  endpoint.httpEndpoint
            val socketEndpoint = endpoint.socketEndpoint
            val mqttEndpoint = endpoint.mqttEndpoint

            val apiKeyDao = EkoDatabase.get().apiKeyDao()
            // Maybe.zip succeeds only when all four stored values exist. If any one is missing,
            // the zip completes empty and the doOnComplete branch runs instead of doOnSuccess. A
            // DAO error reaches the subject as an error.
            Maybe.zip(
                    apiKeyDao.getCurrentApiKey(),
                    httpUrlDao.getCurrentHttpUrl(),
                    socketUrlDao.getCurrentSocketUrl(),
                    mqttUrlDao.getCurrentMqttUrl(),
                    Function4 { apiKeyEntity: EkoApiKey, httpEntity: EkoHttpUrl, socketEntity: EkoSocketUrl, mqttEntity: EkoMqttUrl ->
                        val storedHttpUrl = httpEntity.httpUrl
                        val storedSocketUrl = socketEntity.socketUrl
                        val storedMqttUrl = mqttEntity.mqttUrl
                        val storedEndpoint = AmityEndpoint.CUSTOM(storedHttpUrl, storedSocketUrl, storedMqttUrl)
                        return@Function4 Pair<EkoApiKey, AmityEndpoint.CUSTOM>(
                            apiKeyEntity,
                            storedEndpoint
                        )
                    }
            )
                    .subscribeOn(Schedulers.io())
                    .doOnSuccess { (apiKeyEntity, storedCustomEndpoint) ->
                        val storedHttpEndpoint = storedCustomEndpoint.httpEndpoint
                        val storedSocketEndpoint = storedCustomEndpoint.socketEndpoint
                        val storedMqttEndpoint = storedCustomEndpoint.mqttEndpoint
                        val storedApiKey = apiKeyEntity.apiKey

                        // All four values must match. For example, a new apiKey with unchanged
                        // URLs still triggers logout and a rewrite. When everything matches,
                        // nothing is written and only the API service is initialized.
                        if (!(storedHttpEndpoint == httpEndpoint && storedSocketEndpoint == socketEndpoint && storedMqttEndpoint == mqttEndpoint && storedApiKey == apiKey)) {
                            Timber.tag(TAG).e(
                                    "Setup value changed. new http url: %s new socket url: %s new mqtt url: %s",
                                    httpEndpoint,
                                    socketEndpoint,
                                    mqttEndpoint
                            )
                            Timber.tag(TAG).e("deleting user database")
                            // logout() is run to completion here, so push unregistration and data
                            // clearing finish before the new values are written.
                            logout().onErrorComplete().blockingAwait()

                            // These writes run even if logout failed, because onErrorComplete
                            // turns its error into completion.
                            httpUrlDao.insert(EkoHttpUrl.create(httpEndpoint))
                            socketUrlDao.insert(EkoSocketUrl.create(socketEndpoint))
                            mqttUrlDao.insert(EkoMqttUrl.create(mqttEndpoint))
                            apiKeyDao.insert(EkoApiKey.create(apiKey))
                        }
                        // Runs in both the changed and unchanged cases, after storage holds the
                        // values for this call.
                        AmityCoreSDKInitializer.initApiService()
                    }
                    .doOnComplete {
                        // First run or partly stored values: all four are written without logging
                        // out, because there is no complete prior setup to compare against.
                        httpUrlDao.insert(EkoHttpUrl.create(httpEndpoint))
                        socketUrlDao.insert(EkoSocketUrl.create(socketEndpoint))
                        mqttUrlDao.insert(EkoMqttUrl.create(mqttEndpoint))
                        apiKeyDao.insert(EkoApiKey.create(apiKey))
                        AmityCoreSDKInitializer.initApiService()
                    }
                    .flatMapCompletable { Completable.complete() }
                    .subscribe(subject)

            return subject.hide()
        }
    }

    fun registerDeviceForPushNotification(): Completable {
        // Records a REGISTERED config for the current account's user and device. If the current
        // account cannot be loaded, the error is passed on and nothing is written.
        return EkoDatabase.get().accountDao().currentAccountSingle
                .flatMapCompletable { acc: EkoAccount ->
                    Completable.fromAction {
                        val pushConfig = EkoPushConfig(acc.userId, acc.deviceId,
                                EkoPushConfig.State.REGISTERED)
                        EkoDatabase.get().pushConfigDao().insert(pushConfig)
                    }
                }
                .subscribeOn(Schedulers.io())
    }

    fun unregisterDeviceForPushNotification(): Completable {
        // Calls unregisterAll with no user filter; logout relies on this before clearing data.
        return Completable.fromAction { EkoDatabase.get().pushConfigDao().unregisterAll() }
                .subscribeOn(Schedulers.io())
    }

    fun unregisterDeviceForPushNotification(userId: String): Completable {
        // Checked at call time, before any subscription.
        EkoPreconditions.checkValidId(userId, "userId")
        // When no account has this userId, the Maybe is empty and the Completable completes
        // without writing a config.
        return EkoDatabase
                .get()
                .accountDao()
                .getByIdMaybe(userId)
                .switchIfEmpty(Maybe.empty())
                .flatMapCompletable { acc: EkoAccount ->
                    Completable.fromAction {
                        // Stored as a new row in UNREGISTERED state for that user and device
                        // rather than removed.
                        val pushConfig = EkoPushConfig(
                                acc.userId, acc.deviceId, EkoPushConfig.State.UNREGISTERED
                        )
                        EkoDatabase.get().pushConfigDao().insert(pushConfig)
                    }
                }
                .subscribeOn(Schedulers.io())
    }

    /*
    * Disconnects the device by pausing all accounts.
    * */
    fun disconnect(): Completable {
        // Only pauses accounts; stored user data is left in place, unlike logout.
        return Completable
                .fromAction { EkoDatabase.get().accountDao().pauseAllAccount() }
                .subscribeOn(Schedulers.io())
    }

    /**
     * Returns a builder; nothing is registered until the builder is used.
     */
    fun login(userId: String) =  UserRegistration.Builder(userId)

    /**
     * Logs out the current authenticated user, de-registers device for push notification
     * and clears the user's data from the database.
     *
     * @return a Completable that completes when the user is logged out.
     */
    fun logout(): Completable {
        // fromAction defers reading the user id until subscription, after push unregistration has
        // finished.
        val logoutAction = Completable.fromAction {
            val myAccountId = getUserId()
            val accountDao = EkoDatabase.get().accountDao()
            accountDao.clearAllUserData(myAccountId)
        }

        // Push unregistration comes first so it runs while the account data still exists; then the
        // current user's data is cleared.
        return unregisterDeviceForPushNotification()
            .andThen(logoutAction)
            .subscribeOn(Schedulers.io())
    }

    /**
     * Reads the cached id with get(); its behaviour when no user is cached depends on
     * EkoAccountCache.
     */
    fun getUserId(): String = EkoAccountCache.getMyUserId().get()

    fun updateUser(): AmityUserUpdate.Builder {
        // The builder is bound to the user id read at this call, so a later login does not change
        // it.
        return AmityUserUpdate.Builder(getUserId())
    }

    fun hasPermission(permission: AmityPermission): AmityPermissionValidator {
        // A new validator is created for each call and holds only the permission.
        return AmityPermissionValidator(permission)
    }

     /**
     * Returns a [Flowable] of the current user.
     */
    fun getCurrentUser(): Flowable<AmityUser> {
        val repo = AmityUserRepository()
        // A fresh repository is built per call; the Flowable comes from it.
        return repo.getCurrentUser()
    }

    fun newUserRepository(): AmityUserRepository {
        return AmityUserRepository()
    }

    fun newFileRepository(): AmityFileRepository {
        return AmityFileRepository()
    }

    /**
     * Get Observable global ban events.
     *
     * @return a [Flowable] of [AmityGlobalBanEvent]
     */
    fun getGlobalBanEvents(): Flowable<AmityGlobalBanEvent> = EkoSocket.getGlobalBanEvents()

    /**
     * A new instance is returned on each call.
     */
    fun notification(): AmityUserNotification =
        AmityUserNotification()


    /**
     * Gets the SDK configuration.
     *
     * @return The SDK configuration.
     */
    fun getConfiguration() : AmityClientConfiguration {
        // A new configuration wrapping a new StreamFunction is built on each call.
        return AmityClientConfiguration(StreamFunction())
    }

    /**
     * Gets the connection state of the client.
     *
     * @return A Flowable that emits the connection state.
     */
    fun getConnectionState(): Flowable<AmityConnectionState> = EkoSocket.getConnectionState()

    /**
     * Each call creates a separate subscription object for the given topic.
     */
    fun subscription(topic: AmityTopic) = AmityTopicSubscription(topic)

    fun getAmityCoreSdkVersion(): String {
        // Returns a hard-coded string, not a value read at run time.
        return "5.14.0"
    }
}
