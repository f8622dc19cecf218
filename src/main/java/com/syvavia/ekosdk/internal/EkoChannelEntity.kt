/*
 * Represents a chat channel as a mutable entity whose id mirrors channelId. Raw fields are exposed
 * through derived views: channelType becomes a typed enum, and a privately held file entity
 * becomes an avatar image on each read. Unread count and mention checks return fixed defaults that
 * subclasses can override.
 */
package com.syvavia.ekosdk.internal

import com.elvivik.socialcloud.sdk.chat.channel.AmityChannel
import com.elvivik.socialcloud.sdk.core.AmityTags
import com.elvivik.socialcloud.sdk.core.file.AmityImage
import com.syvavia.ekosdk.EkoObject
import com.syvavia.ekosdk.TaggedEkoObject
import com.syvavia.ekosdk.UserEntity
import com.syvavia.ekosdk.internal.mapper.AmityFilePropertiesMapper
import com.google.gson.JsonObject
import org.amity.types.ObjectId
import org.joda.time.DateTime

open class EkoChannelEntity : EkoObject(), TaggedEkoObject {
    override val id: String
        get() = channelId
    /**
     * Each new instance gets a freshly generated hex id until one is assigned.
     */
    var channelId: String = ObjectId.get().toHexString()
    var channelType: String? = null
    var avatarFileId: String? = null
    var displayName: String? = null
    var isRateLimited: Boolean = false
    var user: UserEntity? = null
    var isDeleted = false
    var isMuted: Boolean = false
    var memberCount: Int = 0
    var messageCount = 0
    var metadata: JsonObject? = null
    var lastActivity: DateTime? = null
    // falls back to empty tags when the field is unset
    override var tags: AmityTags = AmityTags()
        get() = field ?: AmityTags()

    val type: AmityChannel.Type
        get() = AmityChannel.Type.enumOf(channelType)
    open val unreadCount: Int
        get() = 0
    open fun hasUnreadMention(): Boolean {
        return false
    }

    private var avatarFile: EkoFileEntity? = null

    fun setAvatarFile(avatarFile: EkoFileEntity?) {
        this.avatarFile = avatarFile
    }

    /**
     * Rebuilt on every read from the file set via setAvatarFile; null when the mapper yields no
     * properties.
     */
    val avatar: AmityImage?
        get() {
            val fileProperties = AmityFilePropertiesMapper().map(avatarFile)
            return fileProperties?.let { AmityImage(it) }
        }


}
