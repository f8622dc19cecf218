/*
 * Applies a thread update inside one async Realm transaction. The thread is first created or
 * updated from the message. The read-by count, the group's unread and mention counts are then
 * refreshed from its stored values, and the parent's last activity is updated last.
 */
package com.syvavia.network.s.consumer

import com.syvavia.App.RealmLogger
import com.syvavia.Models.Message
import com.syvavia.Models.Thread
import com.syvavia.Stream.requests.ThreadRequestAction
import com.syvavia.core.service.rxsocket.TempLiveEventData
import com.syvavia.eko.Utils.RealmUtil
import com.syvavia.recents.model.Group

class ThreadUpdateActionConsumer : RxSocketActionConsumer {
    override fun channels(): List<String> {
        return listOf(ThreadRequestAction.UPDATE.getAction())
    }

    override fun consume(message: TempLiveEventData) {
        RealmUtil.executeTransactionAsync(RealmLogger.getConfig()) { realm ->
            val currentThread = Thread.createOrUpdate(realm, message.jsonResult())

            Message.updateReadByCount(realm, currentThread.db._id, currentThread.db.readByCount)
            Group.updateUnreadCount(realm, currentThread.db.gid)
            Group.updateMentionCount(realm, currentThread.db.gid, currentThread.db._id)

            currentThread.updateParentLastActivity()
        }
    }
}
