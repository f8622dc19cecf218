/*
 * Reacts to each system message by saving whichever configuration sections it carries: network
 * properties, settings, sticker packs, tag types and commendation types. For each message,
 * performActions builds one Completable per section. When a section is absent or has the wrong
 * JSON type, an already-complete Completable takes its place. It then merges them, so all saves
 * are subscribed together. Only after every save completes does the stream emit a placeholder
 * item, telling subscribers that the message was handled.
 */
package com.syvavia.core.domain.socket.core

import com.syvavia.core.domain.commendation.CommendationTypeSave
import com.syvavia.core.domain.network.properties.NetworkPropertiesSave
import com.syvavia.core.domain.network.settings.NetworkSettingsSave
import com.syvavia.core.domain.socket.SocketDomain
import com.syvavia.core.domain.sticker.StickersSaveFromJson
import com.syvavia.core.domain.tagtype.TagTypesSaveFromJson
import io.reactivex.Completable
import io.reactivex.Flowable
import javax.inject.Inject
import org.json.JSONArray
import org.json.JSONObject

class SocketOnWelcomeMessage @Inject constructor(
        private val socketDomain: SocketDomain,
        private val networkPropertiesSave: NetworkPropertiesSave,
        private val networkSettingsSave: NetworkSettingsSave,
        private val commendationTypeSave: CommendationTypeSave,
        private val stickersSave: StickersSaveFromJson,
        private val tagTypesSave: TagTypesSaveFromJson) {

    /**
     * flatMap can handle several messages at once, so saves from successive messages may overlap;
     * if any save fails, the whole stream errors.
     */
    fun execute(): Flowable<Any> = socketDomain.repository.onSystemMessage()
            .flatMap { performActions(it).andThen(Flowable.just(Any())) }

    private fun performActions(json: JSONObject): Completable {
        return Completable.mergeArray(
                whenFieldPresent(Field.Network, json) { saveNetwork(it) },
                whenArrayPresent(Field.StickerPacks, json) { stickersSave.execute(it) },
                whenArrayPresent(Field.TagTypes, json) { tagTypesSave.execute(it) },
                whenArrayPresent(Field.CommendationTypes, json) { commendationTypeSave.execute(it) },
                whenFieldPresent(Field.Settings, json) { networkSettingsSave.execute(it) }
        )
    }

    // Runs the action on the nested object if present, otherwise completes immediately
    private fun whenFieldPresent(field: Field, json: JSONObject, action: (JSONObject) -> Completable): Completable {
        // optJSONObject returns null both for a missing key and for a non-object value, so either
        // case skips the section instead of failing.
        return json.optJSONObject(field.fieldName)?.let(action) ?: Completable.complete()
    }

    // Runs the action on the nested array if present, otherwise completes immediately
    private fun whenArrayPresent(field: Field, json: JSONObject, action: (JSONArray) -> Completable): Completable {
        // The same rule applies to arrays: a missing or non-array value completes without saving.
        return json.optJSONArray(field.fieldName)?.let(action) ?: Completable.complete()
    }

    /**
     * With one source, mergeArray completes or fails exactly as networkPropertiesSave does.
     */
    private fun saveNetwork(json: JSONObject): Completable {
        return Completable.mergeArray(
                networkPropertiesSave.execute(json)
        )
    }

    private enum class Field(val fieldName: String) {
        Network("network"),
        User("user"),
        UserProfileFields("userProfileFields"),
        SupportGroup("supportGroup"),
        AnnouncementGroup("announcementGroup"),
        StickerPacks("networkStickersPacks"),
        CommendationTypes("commendationTypes"),
        TagTypes("tagTypes"),
        Settings("settings")
    }
}
