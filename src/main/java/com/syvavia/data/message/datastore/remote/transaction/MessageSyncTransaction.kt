/*
 * Builds the parameter map sent when a new message is synced, with one singleton variant per
 * supported message type. The base run adds the identifiers through SyncTransaction, then data,
 * type, created and a freshly built meta map. Subclasses call it first and extend the result.
 * Builder maps a type key to a variant, or to nothing when the type has no sync step here.
 */
package com.syvavia.data.message.datastore.remote.transaction

import com.syvavia.Models.MessageDB
import com.syvavia.Models.MessageType
import com.google.common.collect.Maps

import io.reactivex.Maybe

abstract class MessageSyncTransaction
private constructor(): SyncTransaction {

    override fun run(message: MessageDB, params: HashMap<String, Any>): HashMap<String, Any> {
        super.run(message, params)

        params["data"] = message.data
        params["type"] = message.type
        params["created"] = message.created

        // Only reply and urls are copied, and only when non-null, so a message with neither sends
        // an empty meta map.
        val meta = Maps.newHashMap<String, Any>()

        message.meta.reply?.let { meta["reply"] = it }
        message.meta.urls?.let { meta["urls"] = it }

        params["meta"] = meta

        return params
    }

    private object Text
        : MessageSyncTransaction() {
        override fun run(message: MessageDB, params: HashMap<String, Any>): HashMap<String, Any> {
            super.run(message, params)

            // Relies on super.run having already put a HashMap under meta; without that step the
            // key is missing and this cast throws.
            val meta = params["meta"] as HashMap<String, Any>

            meta["userMentions"] = message.meta.userMentions

            return params
        }
    }

    private object Discover: MessageSyncTransaction() {
        override fun run(message: MessageDB, params: HashMap<String, Any>): HashMap<String, Any> {
            super.run(message, params)

            params["attachments"] = message.attachments

            return params
        }
    }

    private object Sticker: MessageSyncTransaction()

    object Builder {
        /**
         * Audio, image, video and file types complete empty, with no transaction. A key that
         * matches none of the listed types yields an error.
         */
        fun build(messageType: String): Maybe<MessageSyncTransaction> {
            return when {
                messageType == MessageType.TEXT.apiKey -> Maybe.just(Text)
                messageType == MessageType.STICKER.apiKey -> Maybe.just(Sticker)
                messageType == MessageType.AUDIO.apiKey -> Maybe.empty()
                messageType == MessageType.IMAGE.apiKey -> Maybe.empty()
                messageType == MessageType.VIDEO.apiKey -> Maybe.empty()
                messageType == MessageType.FILE.apiKey -> Maybe.empty()
                messageType == MessageType.UNLOCK.apiKey -> Maybe.just(Discover)
                else -> return Maybe.error(Exception("unsupported message type"))
            }
        }
    }
}
