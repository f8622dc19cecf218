package com.elvivik.socialcloud.sdk.chat.channel

import android.os.Parcel
import android.os.Parcelable
import com.elvivik.socialcloud.sdk.core.AmityTags
import com.elvivik.socialcloud.sdk.core.JsonObjectParceler
import com.elvivik.socialcloud.sdk.core.file.AmityImage
import com.syvavia.ekosdk.channel.message.query.AmityChannelLatestMessageQuery
import com.google.gson.JsonObject
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler
import org.amity.types.ObjectId
import org.joda.time.DateTime

/**
 * The Amity Channel Object
 *
 * @params channelId               The prefix that identifies the channel object
 * @params displayName             Name of the channel
 * @params metadata                Additional information about the channel
 * @params messageCount            Number of messages posted to this channel
 * @params isRateLimited           Whether the channel is rate limited or not
 * @params isMuted                 Whether client [AmityUser] has muted this channel
 * @params lastActivity            Latest activity time in the channel  using [DateTime].
 * @params memberCount             Number of members in the channel
 * @params tags                    Array of #hashtags to this object
 * @params unreadCount             Number of unread messages in the channel
 * @params type                    Channel type
 * @params avatar                  Avatar of the channel
 * @params isDeleted               Whether the channel is deleted
 * @params hasMention              Whether channel contains unread messages that mentioned client [AmityUser]
 * @params createdAt               Creation time of the channel
 * @params updatedAt               Last update time of the channel
 */

@Parcelize
@TypeParceler<JsonObject?, JsonObjectParceler>()
/**
 * isDeleted and hasMention have no defaults, so every construction must pass them. A channel built
 * without a channelId gets a newly generated ObjectId hex string.
 */
data class AmityChannel(

    override val channelId: String = ObjectId.get().toHexString(),


    override val displayName: String = "",


    override val metadata: JsonObject? = null,


    override val messageCount: Int = 0,


    override val isRateLimited: Boolean = false,


    override val isMuted: Boolean = false,


    override val lastActivity: DateTime? = null,


    override val memberCount: Int = 0,


    override val tags: AmityTags = AmityTags(),


    override val unreadCount: Int = 0,


    override val type: Type = Type.COMMUNITY,


    override val avatar: AmityImage? = null,


    override val isDeleted: Boolean,


    val hasMention: Boolean,


    override val createdAt: DateTime? = null,


    override val updatedAt: DateTime? = null

) : AmityChannelContract, Parcelable {

    enum class Type(val apiKey: String) {
        COMMUNITY("community"),
        LIVE("live"),
        BROADCAST("broadcast"),
        CONVERSATION("conversation"),
        STANDARD("standard"),
        PRIVATE("private");

        companion object {
            /**
             * Matches on apiKey, not on the enum name. Null or an unrecognised key falls back to
             * COMMUNITY, so "live" gives LIVE but "LIVE" or null gives COMMUNITY.
             */
            fun enumOf(value: String?): Type {
                return values().find { it.apiKey == value } ?: COMMUNITY
            }
        }
    }

    // The contract exposes the mention flag as a function. This reads the hasMention constructor
    // value.
    override fun hasUnreadMention(): Boolean {
        return hasMention
    }

    // Each call builds a new helper bound to this channelId. The two helpers below follow the same
    // pattern.
    fun membership(): AmityChannelParticipation {
        return AmityChannelParticipation(channelId)
    }

    fun moderation(): AmityChannelModeration {
        return AmityChannelModeration(channelId)
    }

    fun notification(): AmityChannelNotification {
        return AmityChannelNotification(channelId)
    }

    /**
     *
     * @see AmityChannelLatestMessageQuery
     * @return AmityChannelLatestMessageQuery.Builder
     */
    fun latestMessage(): AmityChannelLatestMessageQuery.Builder {
        // The builder starts out scoped to this channel's id.
        return AmityChannelLatestMessageQuery.Builder(channelId)
    }
}
