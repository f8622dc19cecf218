/*
 * Converts a stored reaction entity into the public AmityReaction, copying each field across.
 */
package com.syvavia.ekosdk.internal.mapper

import com.elvivik.socialcloud.sdk.core.reaction.AmityReaction
import com.syvavia.core.utils.requiredNonNull
import com.syvavia.ekosdk.internal.data.model.EkoReactionEntity

class AmityReactionMapper {

    fun map(entity: EkoReactionEntity): AmityReaction = entity.mapper()

    /**
     * A null reactionId becomes an empty string, while the display name and creation time pass
     * through requiredNonNull.
     */
    private fun EkoReactionEntity.mapper() = AmityReaction(
            reactionId = this.reactionId ?: "",
            referenceType = this.referenceType,
            referenceId = this.referenceId,
            reactionName = this.reactionName,
            userId = this.userId,
            userDisplayName = this.userDisplayName.requiredNonNull(),
            createdAt = this.createdAt.requiredNonNull()
    )
}
