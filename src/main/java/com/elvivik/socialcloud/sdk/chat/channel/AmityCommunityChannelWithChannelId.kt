package com.elvivik.socialcloud.sdk.chat.channel

import com.elvivik.socialcloud.sdk.core.AmityTags
import com.elvivik.socialcloud.sdk.core.file.AmityImage
import com.google.gson.JsonObject

/**
 * Has no members of its own; only the nested Builder is used.
 */
class AmityCommunityChannelWithChannelId internal constructor() {

    /**
     * channelId is required up front. All other fields are optional, stay null until set, and the
     * last call to a setter wins.
     */
    class Builder internal constructor(private val channelId: String) {

        private var displayName: String? = null
        private var metadata: JsonObject? = null
        private var avatarFileId: String? = null
        private var tags: AmityTags? = null
        /**
         * Stays null unless userIds() is called. An empty list is forwarded as given and not
         * turned into null.
         */
        private var userIds: List<String>? = null

        /**
         * Sets the display name of the community channel.
         *
         * @param displayName is a user-friendly identifier of a community channel
         * @return the updated channel creator
         * */
        fun displayName(displayName: String): Builder {
            this.displayName = displayName
            return this
        }

        /**
         * Adds an avatar for the community channel.
         *
         * @param avatar the image to use as the channel avatar
         * @return the updated channel creator
         * */
        fun avatar(avatar: AmityImage): Builder {
            // Only the image's fileId is stored, not the image.
            avatarFileId = avatar.fileId
            return this
        }

        /**
         * Adds metadata.
         *
         * @param metadata data in flexible JSON Format
         * @return the updated channel creator
         * */
        fun metadata(metadata: JsonObject): Builder {
            this.metadata = metadata
            return this
        }

        /**
         * Adds tags for the community channel.
         *
         * @param tags are used to enable filters.
         * @return the updated channel creator
         * */
        fun tags(tags: AmityTags): Builder {
            this.tags = tags
            return this
        }

        /**
         * Sets an initial list of userIds for the channel creation.
         *
         * @param userIds is a list of userIds you want to add as an initial set of members
         * @return the updated channel creator
         * */
        fun userIds(userIds: List<String>) : Builder {
            // The list is stored as passed, not copied, so changes the caller makes before build()
            // are carried into the option.
            this.userIds = userIds
            return this
        }

        /**
         * Builds a channel created object.
         *
         * @return AmityChannelCreator
         */
        fun build(): AmityChannelCreator {
            // Arguments are positional. displayName and avatarFileId are both String?, so a swap
            // would compile silently, which means the order must match ChannelCreateOption.
            val channelCreateOption = ChannelCreateOption(
                    displayName,
                    avatarFileId,
                    metadata,
                    tags,
                    userIds)

            // Creation type is always COMMUNITY here, and channelId travels beside the option
            // rather than inside it.
            return AmityChannelCreator(AmityChannelCreator.CreationType.COMMUNITY, channelId, channelCreateOption)
        }
    }
}
