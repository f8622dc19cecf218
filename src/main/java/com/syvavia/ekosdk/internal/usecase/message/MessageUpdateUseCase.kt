/*
 * Updates a message's data, tags, metadata and mentionees through a new message repository as a
 * Completable. Each argument except the id may be null and is passed on unchanged.
 */
package com.syvavia.ekosdk.internal.usecase.message

import com.elvivik.socialcloud.sdk.core.AmityTags
import com.elvivik.socialcloud.sdk.core.mention.AmityMentioneeTarget
import com.syvavia.ekosdk.internal.repository.message.MessageRepository
import com.google.gson.JsonObject
import io.reactivex.Completable

class MessageUpdateUseCase {
    fun execute(messageId: String, data: JsonObject?, tags: AmityTags?, metadata: JsonObject?
                , mentionees: List<AmityMentioneeTarget>?)
            : Completable
            = MessageRepository().updateMessage(messageId, data, tags, metadata, mentionees)
}
