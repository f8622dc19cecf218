package com.elvivik.socialcloud.sdk.chat.channel

import com.elvivik.socialcloud.sdk.core.AmityTags
import com.elvivik.socialcloud.sdk.core.file.AmityImage
import com.google.gson.JsonObject

/**
 * The purpose of this class is to encapsulate the logic or behavior related
 * to a community channel with a display name (AmityCommunityChannelWithDisplayName).
 */
class AmityCommunityChannelWithDisplayName {
    /**
     * Creates a community channel without a caller-chosen id; displayName is required here and the
     * others stay null unless set.
     */
    class Builder(private val displayName: String) {
        private var avatarFileId: String? = null
        private var metadata: JsonObject? = null
        private var tags: AmityTags? = null
        private var userIds: List<String>? = null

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
            // No channelId is passed, so the channel id is not chosen by the caller.
            return AmityChannelCreator(AmityChannelCreator.CreationType.COMMUNITY, option)
        }
    }
}
