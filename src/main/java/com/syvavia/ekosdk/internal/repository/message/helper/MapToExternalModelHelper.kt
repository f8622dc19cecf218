/*
 * Wraps the entity-to-public-model conversion in a Function so it can be passed as a mapper; each
 * apply call builds a new MessageRepositoryHelper.
 */
package com.syvavia.ekosdk.internal.repository.message.helper

import androidx.arch.core.util.Function
import com.elvivik.socialcloud.sdk.chat.message.AmityMessage
import com.syvavia.ekosdk.internal.EkoMessageEntity

/**
 * Converts [EkoMessageEntity] instances to the external/readable class of [AmityMessage].
 */
internal class MapToExternalModelHelper : Function<EkoMessageEntity, AmityMessage> {
    override fun apply(input: EkoMessageEntity): AmityMessage {
        return MessageRepositoryHelper().mapToExternalModel(input)
    }
}
