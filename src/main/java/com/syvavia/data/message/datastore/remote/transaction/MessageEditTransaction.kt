/*
 * Fills a request parameter map for editing or deleting a message on the remote side, using one of
 * four private variants chosen by message type. Each variant first calls the SyncTransaction
 * default, which adds the identifiers. It then adds its own fields to the same map and returns it.
 * Builder is the only way to get an instance, since the constructor is private.
 */
package com.syvavia.data.message.datastore.remote.transaction

import com.syvavia.Models.MessageDB
import com.syvavia.Models.MessageType

import io.reactivex.Single

abstract class MessageEditTransaction
private constructor(): SyncTransaction {

    private open class Edit: MessageEditTransaction() {
        override fun run(message: MessageDB, params: HashMap<String, Any>): HashMap<String, Any> {
            super.run(message, params)

            params["data"] = message.data
            params["meta"] = message.meta

            return params
        }
    }

    private class Delete: MessageEditTransaction() {
        override fun run(message: MessageDB, params: HashMap<String, Any>): HashMap<String, Any> {
            super.run(message, params)

            params["deleted"] = message.isDeleted

            return params
        }
    }

    // Because it extends Edit, its map holds the identifiers, data and meta, plus uid, attachments
    // and type.
    private class DiscoverEdit: Edit() {
        override fun run(message: MessageDB, params: HashMap<String, Any>): HashMap<String, Any> {
            super.run(message, params)

            params["uid"] = message.uid
            params["attachments"] = message.attachments
            params["type"] = message.type

            return params
        }
    }

    private class DiscoverDelete: MessageEditTransaction() {
        override fun run(message: MessageDB, params: HashMap<String, Any>): HashMap<String, Any> {
            super.run(message, params)

            params["deleted"] = message.isDeleted
            params["uid"] = message.uid
            params["type"] = message.type

            return params
        }
    }

    object Builder {

        /**
         * Only the UNLOCK api key selects the extended variant. Every other string, unknown ones
         * included, falls back to plain Edit instead of failing. Each call creates a new instance.
         */
        fun edit(messageType: String): Single<MessageEditTransaction> {
            return when (messageType) {
                MessageType.UNLOCK.apiKey -> Single.just(DiscoverEdit())
                else -> Single.just(Edit())
            }
        }

        fun delete(messageType: String): Single<MessageEditTransaction> {
            return when (messageType) {
                MessageType.UNLOCK.apiKey -> Single.just(DiscoverDelete())
                else -> Single.just(Delete())
            }
        }

    }

}
