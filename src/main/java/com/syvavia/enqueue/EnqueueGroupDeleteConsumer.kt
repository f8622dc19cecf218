/*
 * Handles group delete events much like the group upsert: it writes the JSON, unpins the chat if
 * it is archived or deleted, then updates its unread count through the recents module's Group.
 * Unlike that path, it neither marks the group unread nor clears its deleted flag.
 */
package com.syvavia.enqueue

import com.syvavia.Models.Group
import com.syvavia.Stream.requests.RPCAction
import com.syvavia.Stream.requests.RequestAction
import com.syvavia.core.service.rxsocket.TempLiveEventData
import io.realm.Realm

class EnqueueGroupDeleteConsumer : EnqueueConsumer {

    override fun channel(): RPCAction {
        return RequestAction.ENQUEUE_GROUP_DELETE
    }

    override fun consume(realm: Realm, event: TempLiveEventData) {

        val queriedGroup = Group.createOrUpdate(realm, event.jsonResult())

        if (queriedGroup.db.archived || queriedGroup.db.isDeleted) {
            Group.unPinChat(realm, queriedGroup.db._id)
        }

        com.syvavia.recents.model.Group.updateUnreadCount(realm, queriedGroup.db._id)
    }
}
