package com.elvivik.socialcloud.sdk.chat.channel

import com.elvivik.socialcloud.sdk.core.AmityTags
import com.elvivik.socialcloud.sdk.core.file.AmityImage
import com.google.gson.JsonObject

/**
 * Entry point for a conversation (a direct chat) with one other user.
 */
class AmityConversationChannelCreator internal constructor() {

    /**
     * Returns a [Builder] for the conversation with the user.
     *
     * @param userId the id of the other user
     */
    fun withUserId(userId: String): Builder = Builder(userId)

    class Builder internal constructor(private val userId: String) {
        private var displayName: String? = null
        private var avatarFileId: String? = null
        private var metadata: JsonObject? = null
        private var tags: AmityTags? = null

        fun displayName(displayName: String): Builder = apply { this.displayName = displayName }

        fun avatar(avatar: AmityImage): Builder = apply { avatarFileId = avatar.fileId }

        fun metadata(metadata: JsonObject): Builder = apply { this.metadata = metadata }

        fun tags(tags: AmityTags): Builder = apply { this.tags = tags }

        /**
         * A creator of the conversation; the other user becomes its only invitee.
         */
        fun build(): AmityChannelCreator = AmityChannelCreator(
            AmityChannelCreator.CreationType.CONVERSATION,
            ChannelCreateOption(displayName, avatarFileId, metadata, tags),
            userId
        )
    }
}
