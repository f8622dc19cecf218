package com.syvavia.chatv2.usecase

import com.syvavia.App.Eko
import com.syvavia.Models.GroupDB
import com.syvavia.Models.Thread
import com.syvavia.Stream.RxEkoStream
import com.syvavia.Stream.requests.ThreadRequestAction
import com.syvavia.chatv2.model.ThreadOptionParameter
import com.syvavia.common.usecase.BaseLegacyUC
import com.syvavia.notification.BadgesSingleton
import com.syvavia.services.push.PushNotification
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import org.json.JSONArray

object ListThreadLegacyUC : BaseLegacyUC {

    fun execute(groupId: String, params: ThreadOptionParameter): Completable {
        return RxEkoStream.send(ThreadRequestAction.QUERY, getQuery(groupId), getOptions(params))
            .subscribeOn(Schedulers.io())
            .flatMapToRealmCompletable { realm, result: JSONArray ->
                getTransaction(realm, result, groupId, params.isArchived)
            }
    }

    /**
     * Stores the threads and writes their summed unread and mention counts onto the group.
     */
    fun getTransaction(realm: Realm, results: JSONArray, groupId: String, isArchived: Boolean) {
        var unreadCount = 0
        var mentionCount = 0
        val len = results.length()
        for (i in 0 until len) {
            val threadJson = results.optJSONObject(i)
            val threadDB = Thread.createOrUpdate(realm, threadJson).db
            val threadUnreadDB = Thread.createOrUpdateUnread(realm, threadJson)
            threadDB.isArchived = isArchived

            if (!threadDB.isDeleted &&
                !threadDB.isArchived &&
                threadUnreadDB.messageCount > 0
            ) {

                val syncedUnreadCount = BadgesSingleton.getInstance().getSyncedUnreadCount(threadUnreadDB)
                threadUnreadDB.unreadCount = syncedUnreadCount
                unreadCount += syncedUnreadCount

                val unreadMentions = results.optJSONObject(i).optJSONArray("unreadMentions")
                val threadMentionCount = unreadMentions?.length() ?: 0
                threadUnreadDB.mentionCount = threadMentionCount
                mentionCount += threadMentionCount

                if (threadUnreadDB.unreadCount == 0) {
                    PushNotification.History.clear(Eko.get(), threadUnreadDB._id)
                }
            }
        }

        realm.where(GroupDB::class.java).equalTo("_id", groupId).findFirst()?.let {
            it.unreadCount = unreadCount
            it.mentionCount = mentionCount
        }
    }

    private fun getQuery(gid: String): Map<String, String> {
        return mapOf("gid" to gid)
    }

    private fun getOptions(parameter: ThreadOptionParameter): Map<String, Any> {
        return mapOf(
            "skip" to parameter.skip,
            "limit" to parameter.limit,
            "imageLength" to parameter.imageLength,
            "isArchived" to parameter.isArchived,
            "sort" to mapOf(
                "lastActivity" to -1
            )
        )
    }
}
