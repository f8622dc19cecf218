/*
 * Upserts a group from a push event and unpins it if the stored result is archived or deleted. It
 * then marks the group unread and clears its deleted flag. The pin check runs before the flag is
 * cleared, so it sees the state written from the event.
 */
package com.syvavia.enqueue

import com.syvavia.Models.Group
import com.syvavia.Stream.requests.RPCAction
import com.syvavia.Stream.requests.RequestAction
import com.syvavia.core.service.rxsocket.TempLiveEventData
import io.realm.Realm

class EnqueueGroupConsumer : EnqueueConsumer {

    override fun channel(): RPCAction {
        return RequestAction.ENQUEUE_GROUP
    }

    override fun consume(realm: Realm, event: TempLiveEventData) {

        val queriedGroup = Group.createOrUpdate(realm, event.jsonResult())

        if (queriedGroup.db.archived || queriedGroup.db.isDeleted) {
            Group.unPinChat(realm, queriedGroup.db._id)
        }

        Group.setUnread(realm, queriedGroup.db._id)
        Group.setDeleted(realm, queriedGroup.db._id, false)
    }
}
