/*
 * Fetches welcome-time network data and stores it locally, either in Realm tables or in
 * EkoSharedPreferences. Most public methods follow one chain: send a request through RxEkoStream,
 * cast result1 to a JSONObject, pick out one field and pass it to a private save method. The save
 * methods wrap their writes in Completable.fromAction, so nothing is written until the returned
 * Completable is subscribed. Errors are logged with Timber and still passed on to the subscriber.
 * Sticker packs go through their own repository instead, and saveNetworkProperties writes from an
 * already-parsed NetworkProperties.
 */
package com.syvavia.network

import com.syvavia.App.RealmLogger
import com.syvavia.Models.CommendationTypeDB
import com.syvavia.Models.TagTypeDB
import com.syvavia.Stream.RxEkoStream
import com.syvavia.Stream.requests.CommendationRequestAction
import com.syvavia.Stream.requests.RequestAction
import com.syvavia.amityui.AmityTheme
import com.syvavia.core.model.network.properties.NetworkProperties
import com.syvavia.data.preferences.EkoSharedPreferences
import com.syvavia.eko.Utils.ColorFilters
import com.syvavia.eko.Utils.RealmUtil
import com.syvavia.feature.authorized.sticker.repository.StickerPackLocalRepositoryImpl
import com.syvavia.feature.authorized.sticker.repository.StickerPackRemoteRepositoryImpl
import com.syvavia.feature.authorized.sticker.repository.StickerPackRepositoryImpl
import com.syvavia.util.Colors
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import org.json.JSONArray
import org.json.JSONObject
import timber.log.Timber

object NetworkWelcomeSync {

    /**
     * Replaces the stored commendation types with the response's "commendationTypes" array.
     * subscribeOn(io) moves both the request and the Realm write off the caller's thread.
     */
    fun commendationTypes(): Completable {
        return RxEkoStream.send(CommendationRequestAction.TYPES)
                .map { it.result1.get() as JSONObject }
                .flatMapCompletable { saveCommendations(it.optJSONArray("commendationTypes")) }
                .doOnError { Timber.e(it, it.message) }
                .subscribeOn(Schedulers.io())
    }

    /**
     * Only the "settings" object of the response is used, and saveSettings reads a single flag
     * from it.
     */
    fun networkSettings(): Completable {
        return RxEkoStream.send(NetworkRequestAction.GET_SETTINGS)
                .map { it.result1.get() as JSONObject }
                .flatMapCompletable { saveSettings(it.optJSONObject("settings")) }
                .doOnError { Timber.e(it, it.message) }
                .subscribeOn(Schedulers.io())
    }

    /**
     * Same chain as commendationTypes, but for the "tagTypes" array.
     */
    fun tagTypes(): Completable {
        return RxEkoStream.send(RequestAction.GET_TAG_TYPES)
                .map { it.result1.get() as JSONObject }
                .flatMapCompletable { saveTagTypes(it.optJSONArray("tagTypes")) }
                .doOnError { Timber.e(it, it.message) }
                .subscribeOn(Schedulers.io())
    }

    /**
     * New local and remote repositories are built on every call, so nothing is cached between
     * fetches here.
     */
    fun stickerPacks(): Completable {
        val local = StickerPackLocalRepositoryImpl()
        val remote = StickerPackRemoteRepositoryImpl()
        return StickerPackRepositoryImpl(local, remote).fetch()
                .doOnError { Timber.e(it, it.message) }
                .subscribeOn(Schedulers.io())
    }

    /**
     * The whole response object is handed on, not a single field.
     */
    fun defaultValues(): Completable {
        return RxEkoStream.send(NetworkRequestAction.GET_DEFAULT_VALUES)
                .map { it.result1.get() as JSONObject }
                .flatMapCompletable { saveDefaultValues(it) }
                .doOnError { Timber.e(it, it.message) }
                .subscribeOn(Schedulers.io())
    }

    /**
     * No scheduler is set here, so the writes run on whatever thread subscribes.
     */
    fun saveNetworkProperties(network: NetworkProperties): Completable = Completable.fromAction {
        // Clears the cached color filters before the new theme and action colors are stored.
        ColorFilters.resetColorFilters()

        // Colors.toColor gets the default theme color as its second argument, used for this
        // field's value.
        EkoSharedPreferences.themeColor().set(Colors.toColor(network.requireThemeColor(), Colors.defaultThemeColor))
        EkoSharedPreferences.actionColor().set(Colors.toColor(network.requireActionColor(), Colors.defaultActionColor))
        // Reads the colors back from preferences, so AmityTheme gets exactly the stored values; a
        // null from get() makes !! throw, and the Completable fails.
        AmityTheme.setColors(
            EkoSharedPreferences.themeColor().get()!!,
            EkoSharedPreferences.actionColor().get()!!
        )

        EkoSharedPreferences.coverPhoto().set(network.requireCoverPhoto())
        EkoSharedPreferences.appLogo().set(network.requireLogo())

        EkoSharedPreferences.allowTitleUpdate().set(network.requireTitleUpdateAllowed())
        EkoSharedPreferences.allowAccountUpdate().set(network.requireAccountUpdateAllowed())
        EkoSharedPreferences.allowPasswordUpdate().set(network.requirePasswordUpdateAllowed())
        EkoSharedPreferences.allowPasswordReset().set(network.requirePasswordResetAllowed())
        EkoSharedPreferences.homeSearchDisabled().set(network.requireHomeSearchDisabled())
        EkoSharedPreferences.homeSearchChatsDisabled().set(network.requireHomeSearchChatsDisabled())
        EkoSharedPreferences.homeSearchMessagesDisabled().set(network.requireHomeSearchMessagesDisabled())
        EkoSharedPreferences.httpCertificatePinningDisabled().set(network.requireCertPinningDisabled())
    }

    /**
     * Entries are created, not upserted, after the table is cleared in the same transaction.
     */
    private fun saveCommendations(jsonArray: JSONArray) = Completable.fromAction {
        // Clearing and re-creating happen in one transaction, so the table is replaced as a single
        // step.
        RealmUtil.executeTransaction(RealmLogger.getConfig()) { realm ->
            realm.delete(CommendationTypeDB::class.java)
            realm.createAllFromJson(CommendationTypeDB::class.java, jsonArray)
        }
    }

    private fun saveSettings(jsonObject: JSONObject) = Completable.fromAction {
        // Falls back to false when "enabledPinLock" is missing.
        EkoSharedPreferences.getEnablePin().set(jsonObject.optBoolean("enabledPinLock", false))
    }

    private fun saveTagTypes(jsonArray: JSONArray) = Completable.fromAction {
        RealmUtil.executeTransaction(RealmLogger.getConfig()) { realm ->
            realm.delete(TagTypeDB::class.java)
            // Unlike commendations, this uses createOrUpdate, so array entries that share a
            // primary key update one row instead of being created twice.
            realm.createOrUpdateAllFromJson(TagTypeDB::class.java, jsonArray)
        }
    }

    // The fetched default values are currently not stored.
    private fun saveDefaultValues(jsonObject: JSONObject) = Completable.fromAction {

    }
}
