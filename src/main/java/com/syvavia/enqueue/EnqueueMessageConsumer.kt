/*
 * Applies a batch of enqueued message events to the local Realm store. It first collects the
 * thread ids the messages refer to, finds which of those threads already exist locally, and
 * fetches only the missing ones from the server in one GET_MANY request, saving them in their own
 * transaction. Only after that sync completes does it open a single transaction and run the
 * per-event consume on every event. The per-event consume upserts the message, marks its group and
 * any form unread, and recounts mentions on edits or deletes. It also raises thread unread counts
 * and updates the parent's last activity.
 */
package com.syvavia.enqueue

import com.syvavia.App.RealmLogger
import com.syvavia.Models.FormDBv2
import com.syvavia.Models.FormV2
import com.syvavia.Models.Group
import com.syvavia.Models.GroupType
import com.syvavia.Models.Message
import com.syvavia.Models.MessageDB
import com.syvavia.Models.MessageType
import com.syvavia.Stream.RxEkoStream
import com.syvavia.Stream.requests.RPCAction
import com.syvavia.Stream.requests.RequestAction
import com.syvavia.Stream.requests.ThreadRequestAction
import com.syvavia.common.extension.sequence
import com.syvavia.core.service.rxsocket.RxRpcCallback
import com.syvavia.core.service.rxsocket.TempLiveEventData
import com.syvavia.eko.Utils.RealmUtil
import com.syvavia.realm.GroupDBGetter
import com.syvavia.realm.ThreadDBGetter
import com.syvavia.realm.ThreadUnreadDBGetter
import io.reactivex.Completable
import io.reactivex.Single
import io.realm.Realm
import org.json.JSONArray
import org.json.JSONObject
import kotlin.math.max

class EnqueueMessageConsumer : EnqueueConsumer {

    override fun channel(): RPCAction = RequestAction.ENQUEUE_MESSAGE

    /**
     * If the thread sync errors, the andThen step never subscribes, so no message from this batch
     * is written.
     */
    override fun consume(events: List<TempLiveEventData>): Completable {
        return Single.just(eventsToMessageJSONObjects(events))
            .map { messageJSONObjects ->
                threadIds(messageJSONObjects)
            }
            .map { threadIds ->
                Pair(threadIds, existingLocalThreadIds(threadIds))
            }
            .flatMapCompletable { threadIdsMap ->
                ThreadSyncMany().execute(
                    threadIdsRequiringSync(
                        threadIdsMap.first,
                        threadIdsMap.second
                    )
                )
            }.andThen(
                consumeByRealm(events)
            )
    }

    override fun consume(
        realm: Realm,
        event: TempLiveEventData
    ) {
        val eventJSONObject = event.jsonResult()
        // The upsert receives the event JSON with syncState forced to 0.
        eventJSONObject.put("syncState", 0)
        val message = Message.createOrUpdate(realm, eventJSONObject)
        message.db.isFromEnqueue = true

        Group.setUnread(realm, message.db.gid)

        val group = GroupDBGetter.with()._idEqualTo(message.db.gid).get(realm)

        // A FORM group is expected to have a form, so the lookup is unwrapped directly. For other
        // groups the form is updated only if one is found. Both branches are skipped when the
        // sender is the current user.
        if (group != null && GroupType.fromApiString(group.type) == GroupType.FORM && !message.user.isSelf)
            FormV2.updateUnreadCommentForm((FormV2.findByGroupId(realm, message.db.gid)!!).id)
        else if (!message.user.isSelf) {
            val form: FormDBv2? = FormV2.findByGroupId(realm, message.db.gid)
            if (form != null) FormV2.updateUnreadCommentForm(form.id)
        }

        // A missing isNew key reads as false.
        val isNew = eventJSONObject.optBoolean("isNew")
        val thread = message.thread
        thread.db.isArchived = false
        val messageType = MessageType.fromApiString(message.db.type)
        // An event becomes unread only when it is not the user's own and is either flagged new or
        // of type EVENT.
        val shouldUnread = thread != null && !message.isMine && (isNew || messageType == MessageType.EVENT)
        // A deleted message, or an edited one (lastEdited above 0), loses the mention stored for
        // its threadSegment, and the thread's mention count is recomputed.
        if (message.db.isDeleted || message.db.lastEdited > 0) {
            com.syvavia.recents.model.Group.removeMention(realm, thread!!.db._id, eventJSONObject.getLong("threadSegment"))
            com.syvavia.recents.model.Group.updateMentionCount(realm, thread.db.gid, thread.db._id)
        }
        if (shouldUnread) {
            updateThreadUnreadCount(realm, message.db)
            com.syvavia.recents.model.Group.updateUnreadCount(realm, thread!!.db.gid)
            thread.db.isUnread = true
            com.syvavia.recents.model.Group.updateMentionCount(realm, thread.db.gid, thread.db._id)
        }
        message.updateParentLastActivity()
    }

    /**
     * Raises messageCount to at least threadSegment + 1 and never lowers it. For example, segment
     * 4 with a count of 2 gives 5, while a count of 7 stays 7. A missing ThreadUnread row leaves
     * everything unchanged.
     */
    private fun updateThreadUnreadCount(
        realm: Realm,
        messageDB: MessageDB
    ) {
        val threadUnreadDB = ThreadUnreadDBGetter.with()
            ._idEqualTo(messageDB.tid).get(realm)
        threadUnreadDB?.let {
            it.messageCount = max(it.messageCount, messageDB.threadSegment.toInt() + 1)
        }
    }

    /**
     * Every event of the batch is applied inside one transaction.
     */
    private fun consumeByRealm(events: List<TempLiveEventData>): Completable {
        return Completable.fromAction {
            RealmUtil.executeTransaction(RealmLogger.getConfig()) {
                events.forEach { event ->
                    consume(it, event)
                }
            }
        }
    }

    private fun existingLocalThreadIds(threadIds: List<String>): List<String> {
        return ThreadDBGetter.with()
            ._idIn(threadIds.toTypedArray())
            .get()
            .map { threadDB ->
                threadDB._id
            }
    }

    /**
     * Kotlin list minus drops every id found locally but keeps duplicates of missing ones, so
     * ["a","b","a"] minus ["b"] gives ["a","a"].
     */
    private fun threadIdsRequiringSync(newThreadIds: List<String>, existThreadIds: List<String>): List<String> {
        return newThreadIds - existThreadIds
    }

    private fun eventsToMessageJSONObjects(events: List<TempLiveEventData>): List<JSONObject> {
        return events.map { tempLiveEventData ->
            tempLiveEventData.jsonResult()
        }
    }

    /**
     * Events with no tid give an empty string from optString and are removed here.
     */
    private fun threadIds(messageJSONObjects: List<JSONObject>): List<String> {
        return messageJSONObjects.map { threadObject ->
            threadObject.optString("tid")
        }.filterNot { threadId ->
            threadId.isEmpty()
        }
    }

    private class ThreadSyncMany {

        /**
         * An empty list completes at once without a server request.
         */
        fun execute(threadIds: List<String>): Completable {
            return if (threadIds.isEmpty()) {
                Completable.complete()
            } else {
                sync(threadIds)
            }
        }

        /**
         * The first result is cast to JSONArray; any other type makes the cast throw and the
         * Completable errors.
         */
        private fun sync(threadIds: List<String>): Completable {
            return RxEkoStream.send(ThreadRequestAction.GET_MANY, threadIds)
                .map { response: RxRpcCallback.Result ->
                    response.result1.get() as JSONArray
                }
                .flatMapCompletable { threadsArray: JSONArray ->
                    saveThreads(threadsArray)
                }
        }

        private fun saveThreads(threadsArray: JSONArray): Completable {
            return Completable.fromAction {
                RealmUtil.executeTransaction(RealmLogger.getConfig()) {
                    threadsArray.sequence().forEach { threadJSON ->
                        com.syvavia.Models.Thread.createOrUpdate(it, threadJSON)
                    }
                }
            }
        }
    }
}
