package com.syvavia.ekosdk

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.common.base.MoreObjects
import com.google.common.base.Objects

/**
 * What this device alone knows of a channel: whether the user is reading it, and how far the user
 * has read and been mentioned in it, as far as this device has seen.
 */
@Entity(tableName = "channel_extra")
class EkoChannelExtra(@PrimaryKey var channelId: String?) : EkoObject() {

    var readStatus: EkoChannelReadStatus? = null

    var localReadToSegment: Int = 0

    var localLastMentionedSegment: Int = 0

    override val id: String
        get() = channelId ?: ""

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        val that = other as? EkoChannelExtra ?: return false
        return Objects.equal(channelId, that.channelId)
                && readStatus == that.readStatus
                && localReadToSegment == that.localReadToSegment
                && localLastMentionedSegment == that.localLastMentionedSegment
    }

    override fun hashCode(): Int = Objects.hashCode(channelId, readStatus, localReadToSegment, localLastMentionedSegment)

    override fun internalToString(toStringHelper: MoreObjects.ToStringHelper?): String {
        toStringHelper?.add("channelId", channelId)
            ?.add("readStatus", readStatus)
            ?.add("localReadToSegment", localReadToSegment)
            ?.add("localLastMentionedSegment", localLastMentionedSegment)
        return super.internalToString(toStringHelper)
    }
}
