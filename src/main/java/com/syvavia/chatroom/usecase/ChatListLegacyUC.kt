/*
 * Fetches a page of chat groups from the server and stores each returned group, with its last
 * thread, last message and that message's author, in Realm. execute sends a NEW_QUERY request
 * built from the filtered types and the options map, and retries failures. Each result is written
 * in its own Realm transaction. Each record is linked to its parent by ids copied into its JSON,
 * so a group must be stored before its thread and a thread before its message.
 */
package com.syvavia.chatroom.usecase

import com.syvavia.App.RealmLogger
import com.syvavia.Models.Group
import com.syvavia.Models.GroupDB
import com.syvavia.Models.GroupType
import com.syvavia.Models.Message
import com.syvavia.Models.Thread
import com.syvavia.Models.ThreadDB
import com.syvavia.Models.User
import com.syvavia.Stream.RxEkoStream
import com.syvavia.Stream.requests.GroupRequestAction
import com.syvavia.chatroom.model.SortBy
import com.syvavia.common.usecase.BaseLegacyUC
import com.syvavia.config.EkoConfig
import com.syvavia.config.EkoFeature
import com.syvavia.core.service.rxsocket.RxRpcCallback
import com.syvavia.eko.Utils.EkoResettableBackoff
import com.syvavia.util.realm.EkoRealmTransaction
import com.google.common.collect.FluentIterable
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import org.joda.time.Instant
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object ChatListLegacyUC : BaseLegacyUC {

    /**
     * isArchive is both sent as a query option and written onto every stored group, so one call
     * marks its whole page as archived or not.
     */
    fun execute(types: Array<String>, skip: Long, limit: Long, sortBy: SortBy, isArchive: Boolean): Completable {
        return RxEkoStream.send(
            GroupRequestAction.NEW_QUERY,
            typesToJSONArray(types),
            getOptions(skip, limit, sortBy, isArchive)
        )
            .subscribeOn(Schedulers.io())
            .retryWhen(getRetryPolicy())
            .flatMapCompletable { result ->
                EkoRealmTransaction.executeAsCompletable { realm ->
                    updateGroupData(realm, result, isArchive)
                }
            }
    }

    /**
     * sort maps the SortBy api key to 1 when sort.value is true and -1 otherwise; e.g. skip 0,
     * limit 20, a false sort value and isArchived false give {skip:0, limit:20, sort:{key:-1},
     * isArchived:false}.
     */
    private fun getOptions(skip: Long, limit: Long, sortBy: SortBy, isArchived: Boolean): Map<String, Any> {
        return mapOf("skip" to skip, "limit" to limit, "sort" to mapOf(sortBy.apiKey to (if (sortBy.sort.value) 1 else -1)), "isArchived" to isArchived )
    }

    /**
     * Drops the UNLOCK type unless the DISCOVER feature is enabled, keeping order; e.g. [a, UNLOCK
     * key] with DISCOVER off becomes [a].
     */
    private fun typesToJSONArray(t: Array<String>): List<String> {
        return FluentIterable.from(t)
            .filter { g -> GroupType.UNLOCK.apiKey != g || EkoConfig().isFeatureEnabled(EkoFeature.DISCOVER) }
            .toArray(String::class.java)
            .toList()
    }

    private fun updateGroupData(realm: Realm, result: RxRpcCallback.Result, isArchived: Boolean) {
        // An absent result1 writes nothing; otherwise each array element is expected to hold
        // group, lastThread and lastMessage objects.
        if (result.result1.isPresent) {
            val array = result.result1.get() as JSONArray
            for (i in 0 until array.length()) {
                val data = array.optJSONObject(i)
                insertGroup(realm, data, isArchived)
            }
        }
    }

    private fun insertGroup(realm: Realm, data: JSONObject, isArchived: Boolean) {
        // An entry without a group object is skipped entirely, so its thread and message are not
        // stored either.
        val groupJSON = data.optJSONObject("group") ?: return

        // Dates become epoch milliseconds, isEnabled is forced true and mentionCount is the size
        // of threadUnreadMentions before the group is stored.
        insertDateAsLong(groupJSON, "lastActivity")
        insertToJson(groupJSON, "isEnabled", true)
        insertToJson(groupJSON, "mentionCount", getMentionsCount(groupJSON))

        val group = Group.createOrUpdate(groupJSON)
        // The archived flag comes from the query, not from groupJSON.
        group.archived = isArchived
        insertLastThread(realm, data, group)
    }

    private fun insertLastThread(realm: Realm, data: JSONObject, group: GroupDB) {
        // Without lastThread this returns early, so a lastMessage in the same entry is not stored.
        val threadJSON = data.optJSONObject("lastThread") ?: return

        insertDateAsLong(threadJSON, "lastActivity")
        insertToJson(threadJSON, "gid", group._id)

        val thread = Thread.tempCreateOrUpdate(realm, threadJSON)
        insertLastMessage(data, thread, group)
    }

    private fun insertLastMessage(data: JSONObject, thread: ThreadDB, group: GroupDB) {
        val messageJSON = data.optJSONObject("lastMessage") ?: return

        insertToJson(messageJSON, "tid", thread._id)
        insertToJson(messageJSON, "gid", group._id)
        insertDateAsLong(messageJSON, "created")
        insertLastMessageUser(messageJSON)

        Message.createOrUpdate(RealmLogger.getInstance(), messageJSON)
    }

    private fun insertLastMessageUser(lastMessageJson: JSONObject) {
        val userJSON = lastMessageJson.optJSONObject("user") ?: return

        // uid is copied from the nested user's _id so the message refers to the user stored on the
        // next line.
        insertToJson(lastMessageJson, "uid", userJSON.optString("_id"))
        User.createOrUpdate(RealmLogger.getInstance(), userJSON)
    }

    private fun insertDateAsLong(jsonObject: JSONObject, key: String) {
        if (jsonObject.has(key)) {
            insertToJson(jsonObject, key, Instant.parse(jsonObject.optString(key)).millis)
        }
    }

    /**
     * A JSONException from put is printed and swallowed, leaving the key unchanged rather than
     * failing the transaction.
     */
    private fun insertToJson(jsonObject: JSONObject, key: String, value: Any) {
        try {
            jsonObject.put(key, value)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * A missing threadUnreadMentions array counts as 0; an array of three entries gives 3.
     */
    private fun getMentionsCount(data: JSONObject): Int {
        val threadUnreadMentions = data.optJSONArray("threadUnreadMentions")
        return if (threadUnreadMentions == null) {
            0
        } else {
            threadUnreadMentions.length()
        }
    }

    /**
     * At most 3 retries, with first and maximum delay both 2500, so the wait between attempts does
     * not grow.
     */
    private fun getRetryPolicy(): Function<Flowable<out Throwable>, Flowable<Long>> {
        return EkoResettableBackoff.Builder()
            .maxRetry(3)
            .firstDelay(2500)
            .maxDelay(2500)
            .build()
            .asFunction()
    }
}
