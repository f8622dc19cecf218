package com.elvivik.socialcloud.sdk.chat.channel

import com.elvivik.socialcloud.sdk.core.AmityTags
import com.elvivik.socialcloud.sdk.core.file.AmityImage
import com.google.gson.JsonObject

class AmityLiveChannelWithChannelId {
    /**
     * Creates a live channel under a caller-chosen channelId; every other field is optional
     * and stays null when its setter is not called.
     */
    class Builder(private val channelId: String) {
        private var displayName: String? = null
        private var avatarFileId: String? = null
        private var metadata: JsonObject? = null
        private var tags: AmityTags? = null
        private var userIds: List<String>? = null

        fun displayName(displayName: String): Builder {
            this.displayName = displayName
            return this
        }

        /**
         * Only the image's fileId is kept, so the avatar must already be uploaded.
         */
        fun avatar(avatar: AmityImage): Builder {
            this.avatarFileId = avatar.fileId
            return this
        }

        fun metadata(metadata: JsonObject): Builder {
            this.metadata = metadata
            return this
        }

        fun tags(tags: AmityTags): Builder {
            this.tags = tags
            return this
        }

        fun userIds(userIds: List<String>): Builder {
            this.userIds = userIds
            return this
        }

        fun build(): AmityChannelCreator {
            val option = ChannelCreateOption(
                this.displayName,
                this.avatarFileId,
                this.metadata,
                this.tags,
                this.userIds
            )
            // Unlike the display-name builder, this passes channelId so the creator uses the given
            // id.
            return AmityChannelCreator(AmityChannelCreator.CreationType.LIVE, channelId, option)
        }
    }
}
