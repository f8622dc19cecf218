/*
 * Changes applied to a stored message: setting its sync state, setting its deleted flag, or
 * replacing its content from an edit request. Each variant writes only fields of the given
 * message; the caller supplies both the Realm and the message.
 */
package com.syvavia.data.message.datastore.local.transaction

import com.syvavia.Models.MessageDB
import com.syvavia.Models.ThreadAttachmentDB
import com.syvavia.data.message.datastore.local.SyncState
import com.syvavia.domain.message.MessageEditUC
import com.syvavia.thread_.model.MetaDB

import io.realm.Realm
import io.realm.RealmList

import org.json.JSONException

sealed class MessageEditTransaction : EditTransaction {

    class UpdateSyncState(val syncState: SyncState) : MessageEditTransaction() {

        override fun run(realm: Realm, message: MessageDB) {
            message.syncState = syncState.legacyValue
        }
    }

    class Delete(val deleted: Boolean) : MessageEditTransaction() {

        override fun run(realm: Realm, message: MessageDB) {
            message.isDeleted = deleted
        }
    }

    class Edit(val request: MessageEditUC.Request) : MessageEditTransaction() {

        /**
         * If the request lacks data or meta, getString or getJSONObject throws JSONException; by
         * the time meta throws, message.data has already been replaced.
         */
        @Throws(JSONException::class)
        override fun run(realm: Realm, message: MessageDB) {
            message.data = request.getString("data")
            message.meta = realm.createObjectFromJson(MetaDB::class.java, request.getJSONObject("meta"))
            // Attachments are replaced, not merged: the list is reset before adding, so a request
            // without the key leaves the message with none.
            message.attachments = RealmList()

            if (request.has("attachments")) {
                val value = request.getJSONArray("attachments")
                for (i in 0 until value.length()) {
                    // createOrUpdate reuses an attachment already stored under the same primary
                    // key instead of failing on a duplicate.
                    message.attachments.add(realm.createOrUpdateObjectFromJson(ThreadAttachmentDB::class.java, value.getJSONObject(i)))
                }
            }
        }
    }
}
