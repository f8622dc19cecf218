/*
 * Edits an existing message: subclasses supply the new data, tags, metadata and mentionees, and
 * apply() passes them with the message id to the update use case, returning that use case's
 * Completable unchanged.
 */
package com.elvivik.socialcloud.sdk.chat.message

import com.elvivik.socialcloud.sdk.core.AmityTags
import com.elvivik.socialcloud.sdk.core.mention.AmityMentioneeTarget
import com.syvavia.ekosdk.internal.usecase.message.MessageUpdateUseCase
import com.google.gson.JsonObject
import io.reactivex.Completable

abstract class AmityMessageEditor (private val messageId: String) {

    fun apply(): Completable {
        return MessageUpdateUseCase()
            .execute(messageId, data, tags, metadata, mentionees)
    }

    internal abstract val tags: AmityTags?

    internal abstract val metadata: JsonObject?

    internal abstract val data: JsonObject?

    internal abstract val mentionees: List<AmityMentioneeTarget>?

}
