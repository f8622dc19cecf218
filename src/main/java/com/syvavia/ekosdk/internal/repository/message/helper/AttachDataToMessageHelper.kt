package com.syvavia.ekosdk.internal.repository.message.helper

import com.syvavia.core.utils.EkoAttachObject
import com.syvavia.ekosdk.internal.EkoMessageEntity

/**
 * Attaches related data (user, file and reactions) to [EkoMessageEntity] instances.
 */
internal class AttachDataToMessageHelper : EkoAttachObject<EkoMessageEntity>() {
    /**
     * Mutates the given entity in place and returns that same instance, so callers holding the
     * original reference see the attached data too.
     */
    override fun apply(input: EkoMessageEntity): EkoMessageEntity {
        return MessageRepositoryHelper().attachDataToEkoMessage(input)
    }
}
