/*
 * Shared base for pushes carrying a message object under the message key of the content. process
 * copies that message into the Realm database in one transaction, and the accessors read thread
 * id, group id, type, author and last activity from that same object. The thread id serves as
 * notification id and the author avatar as large icon, each falling back to the base defaults when
 * absent.
 */
package com.syvavia.push.processor

import com.syvavia.App.RealmLogger
import com.syvavia.Models.GroupDB
import com.syvavia.Models.GroupType
import com.syvavia.Models.Message
import com.syvavia.Models.MessageType
import com.syvavia.Models.Thread
import com.syvavia.Models.ThreadDB
import com.syvavia.data.preferences.EkoSharedPreferencesSingleWrapper
import com.syvavia.eko.Utils.DateUtils
import com.syvavia.eko.Utils.RealmUtil
import com.syvavia.notification.BadgesSingleton
import com.google.gson.JsonObject

import io.realm.Realm

import org.json.JSONException
import org.json.JSONObject

/**
 * Common logic for push processor which has attached message info
 */
abstract class PushWithMessage(info: Info) : PushProcessor(info) {

    @Throws(JSONException::class)
    override fun process() {
        // No message object means nothing is written. The Gson object is re-serialized to an
        // org.json JSONObject, the form the model writers take, and that parse can throw
        // JSONException.
        messageJson()?.let { messageJson ->
            val messageJsonDataJson = JSONObject(messageJson.toString())
            // The message is written before the thread's unread state is derived from it; then
            // lastActivity is copied to the group and thread, and badge recalculation runs last,
            // after the stored data is updated.
            RealmUtil.executeTransaction(RealmLogger.getConfig()) { realm ->
                Message.createOrUpdate(realm, messageJsonDataJson)
                Thread.createOrUpdateUnreadFromMessage(realm, messageJsonDataJson)

                updateLastGroupActivity(realm)
                updateLastThreadActivity(realm)
                BadgesSingleton.getInstance().recalculateApplicationBadgeCount()
            }
        }
    }

    override fun notificationId(): String {
        return threadId() ?: super.notificationId()
    }

    override fun largeIcon(): String {
        return authorAvatar() ?: super.largeIcon()
    }

    fun groupType(): GroupType {
        return GroupType.fromApiString(info.data.groupType)
    }

    fun threadId(): String? {
        return messageJson()?.get("tid")?.asString
    }

    fun groupId(): String? {
        return messageJson()?.get("gid")?.asString
    }

    fun messageType(): MessageType {
        return MessageType.fromApiString(messageJson()?.get("type")?.asString)
    }

    private fun updateLastGroupActivity(realm: Realm) {
        val activity = lastActivity()
        val groupId = groupId()
        // Only existing rows are touched: a missing id, a missing lastActivity or a group not yet
        // stored leaves everything as is, and no group is created here.
        if (groupId != null && activity != null) {
            val groupDB = existingGroup(realm, groupId)
            groupDB?.run { lastActivity = DateUtils.stringToMillis(activity) }
        }
    }

    private fun updateLastThreadActivity(realm: Realm) {
        val activity = lastActivity()
        val threadId = threadId()
        if (threadId != null && activity != null) {
            val threadDB = existingThread(realm, threadId)
            // Same rule as for groups: a thread not yet in the database is skipped.
            if (threadDB != null) threadDB.lastActivity = DateUtils.stringToMillis(activity)
        }
    }

    private fun myMessage(): Boolean {
        return EkoSharedPreferencesSingleWrapper.myUserId() == authorId()
    }

    protected fun messageJson(): JsonObject? {
        return info.content.get("message")?.asJsonObject
    }

    private fun authorAvatar(): String? {
        return author()?.get("avatar")?.asString
    }

    private fun authorId(): String? {
        return messageJson()?.get("uid")?.asString
    }

    private fun lastActivity(): String? {
        return messageJson()?.get("lastActivity")?.asString
    }

    private fun author(): JsonObject? {
        return messageJson()?.get("user")?.asJsonObject
    }

    private fun existingGroup(realm: Realm, groupId: String): GroupDB? {
        return realm.where(GroupDB::class.java)
            .equalTo("_id", groupId)
            .findFirst()
    }

    private fun existingThread(realm: Realm, threadId: String): ThreadDB? {
        return realm.where(ThreadDB::class.java)
            .equalTo("_id", threadId)
            .findFirst()
    }
}
