/*
 * Declares the read-only view of a chat message that the SDK hands out. It covers the ids tying
 * the message to its channel, sender and parent thread, counters for replies, readers, flags and
 * reactions, and timestamps and edit state. It also covers the typed content with its data type
 * and sync state, and what the current user did to the message.
 */
package com.syvavia.ekosdk.message

import com.elvivik.socialcloud.sdk.chat.message.AmityMessage
import com.elvivik.socialcloud.sdk.core.AmityTags
import com.elvivik.socialcloud.sdk.core.mention.AmityMentionee
import com.elvivik.socialcloud.sdk.core.user.AmityUser
import com.google.gson.JsonObject
import com.syvavia.ekosdk.internal.data.model.AmityReactionMap
import org.joda.time.DateTime

/**
 * What a chat message tells about itself.
 */
interface AmityMessageContract {
    fun getMessageId(): String
    fun getChannelId(): String
    fun getUserId(): String
    /**
     * Nullable, so a caller must handle a message that returns no parent id.
     */
    fun getParentId(): String?
    fun getChannelSegment(): Int
    fun getChildrenNumber(): Int
    fun getEditedAt(): DateTime
    fun isDeleted(): Boolean
    fun getReadByCount(): Int
    fun getFlagCount(): Int
    fun getTags(): AmityTags
    fun getMyReactions(): List<String>
    fun getReactionMap(): AmityReactionMap
    fun getReactionCount(): Int
    fun getDataType(): AmityMessage.DataType
    fun getCreatedAt(): DateTime
    fun getUpdatedAt(): DateTime
    /**
     * Nullable: the sender's user object may be absent.
     */
    fun getUser(): AmityUser?
    fun getData(): AmityMessage.Data
    fun getState(): AmityMessage.State
    fun isEdited(): Boolean
    fun isFlaggedByMe(): Boolean
    /**
     * Nullable: the metadata object may be absent.
     */
    fun getMetadata(): JsonObject?
    fun getMentionees(): List<AmityMentionee>
}
