/*
 * Holds one stream viewing session record (its stream, watch time, start and end, and resolution)
 * together with the state of syncing it. Equality compares every field. The hash is built from all
 * fields but retryCount, which keeps it consistent with equals. The text form is passed on to the
 * base class's helper.
 */
package com.syvavia.ekosdk.stream.entity

import com.syvavia.ekosdk.EkoObject
import com.syvavia.ekosdk.stream.StreamSessionSyncState
import com.google.common.base.MoreObjects
import com.google.common.base.Objects
import org.amity.types.ObjectId
import org.joda.time.DateTime

class EkoStreamSessionEntity : EkoObject() {

    /**
     * Each new instance gets a freshly generated ObjectId in hex, so two entities built without
     * assigning it never share an id; id returns this value.
     */
    var sessionId: String = ObjectId.get().toHexString()
    var streamId: String? = null
    var title: String? = null
    var watchSeconds: Long = 0L
    var startTime: DateTime? = null
    var endTime: DateTime? = null
    var resolution: String? = null
    /**
     * Kept as the enum's string key rather than the enum itself, starting at the PENDING key.
     */
    var syncState: String = StreamSessionSyncState.PENDING.key
    var syncedAt: DateTime? = null
    var retryCount: Int = 0

    override val id: String
        get() = sessionId

    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (other === this) return true
        val that = other as? EkoStreamSessionEntity ?: return false
        return sessionId == that.sessionId &&
                streamId == that.streamId &&
                title == that.title &&
                watchSeconds == that.watchSeconds &&
                startTime == that.startTime &&
                endTime == that.endTime &&
                resolution == that.resolution &&
                syncState == that.syncState &&
                syncedAt == that.syncedAt &&
                retryCount == that.retryCount
    }

    /**
     * retryCount is left out, so entities that differ only in retry count hash alike, and equals
     * still tells them apart.
     */
    override fun hashCode(): Int {
        return Objects.hashCode(
            sessionId,
            streamId,
            title,
            watchSeconds,
            startTime,
            endTime,
            resolution,
            syncState,
            syncedAt
        )
    }

    override fun internalToString(toStringHelper: MoreObjects.ToStringHelper?): String {
        toStringHelper?.add("sessionId", sessionId)
        toStringHelper?.add("streamId", streamId)
        toStringHelper?.add("title", title)
        // Several labels differ from the property names: watchSeconds appears as duration,
        // startTime as startedAt and endTime as endedAt.
        toStringHelper?.add("duration", watchSeconds)
        toStringHelper?.add("startedAt", startTime)
        toStringHelper?.add("endedAt", endTime)
        toStringHelper?.add("resolution", resolution)
        toStringHelper?.add("syncState", syncState)
        toStringHelper?.add("syncedAt", syncedAt)
        toStringHelper?.add("retryCount", retryCount)
        return super.internalToString(toStringHelper)
    }
}
