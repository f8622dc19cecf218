/*
 * Declares the read-only channel properties and the unread-mention check that AmityChannel
 * overrides, so callers can work with a channel through this interface alone.
 */
package com.elvivik.socialcloud.sdk.chat.channel

import com.elvivik.socialcloud.sdk.core.AmityTags
import com.elvivik.socialcloud.sdk.core.file.AmityImage
import com.google.gson.JsonObject
import org.joda.time.DateTime

interface AmityChannelContract {

    val channelId: String

    val displayName: String

    val metadata: JsonObject?

    val messageCount: Int

    val isRateLimited: Boolean

    val isMuted: Boolean

    /**
     * This is a function rather than a property; AmityChannel answers it from its hasMention
     * field.
     */
    fun hasUnreadMention(): Boolean

    val lastActivity: DateTime?

    val memberCount: Int

    val tags: AmityTags

    val unreadCount: Int

    val type: AmityChannel.Type

    val avatar: AmityImage?

    val isDeleted: Boolean?

    val createdAt: DateTime?

    val updatedAt: DateTime?

}
