/*
 * Collects optional edits for one channelId and packs them into an AmityChannelUpdate. Each setter
 * stores its value and returns the same builder. Any field never set stays null and goes into
 * ChannelUpdateOption as null. Calling a setter twice keeps only the last value.
 */
package com.elvivik.socialcloud.sdk.chat.channel

import com.elvivik.socialcloud.sdk.core.AmityTags
import com.elvivik.socialcloud.sdk.core.file.AmityImage
import com.syvavia.ekosdk.channel.update.AmityChannelUpdate
import com.syvavia.ekosdk.internal.repository.channel.ChannelUpdateOption
import com.google.gson.JsonObject

class AmityChannelWithChannelIdUpdate internal constructor() {

    class Builder internal constructor(private val channelId: String) {

        private var displayName: String? = null
        private var metadata: JsonObject? = null
        private var avatarFileId: String? = null
        private var tags: AmityTags? = null

        /**
         * Provide an updated display name if any
         */
        fun displayName(displayName: String): Builder {
            this.displayName = displayName
            return this
        }

        /**
         * Use the given image as an updated avatar
         */
        fun avatar(avatar: AmityImage): Builder {
            // Only the image's file id is kept; the rest of the AmityImage is not stored.
            avatarFileId = avatar.fileId
            return this
        }

        /**
         * Provide an updated metadata if any
         */
        fun metadata(metadata: JsonObject): Builder {
            this.metadata = metadata
            return this
        }

        /**
         * Provide updated tags if any
         */
        fun tags(tags: AmityTags): Builder {
            this.tags = tags
            return this
        }

        fun build(): AmityChannelUpdate {
            // Arguments are positional in the order display name, avatar file id, metadata, tags.
            // Because the first two are both String?, swapping them would still compile.
            val channelUpdateOption = ChannelUpdateOption(
                    displayName,
                    avatarFileId,
                    metadata,
                    tags)

            return AmityChannelUpdate(channelId, channelUpdateOption)
        }
    }
}
