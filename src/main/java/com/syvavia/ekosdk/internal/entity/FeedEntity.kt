/*
 * Describes a feed by its type, the target it belongs to and its post count, with feedId serving
 * as the entity id. Equality, hashing and the debug string all cover the same five fields.
 */
package com.syvavia.ekosdk.internal.entity

import com.syvavia.ekosdk.EkoObject
import com.google.common.base.MoreObjects
import com.google.common.base.Objects
import org.amity.types.ObjectId

open class FeedEntity : EkoObject() {
    /**
     * Defaults to a generated ObjectId hex string and backs id.
     */
    var feedId: String = ObjectId.get().toHexString()

    override val id: String
        get() = feedId

    var feedType: String? = null

    var targetId: String? = null

    var targetType: String? = null

    /**
     * Starts at zero and is part of equality, so two snapshots of one feed with different counts
     * compare unequal.
     */
    var postCount = 0


    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (other === this) return true

        val rhs = other as? FeedEntity ?: return false
        return (Objects.equal(feedId, rhs.feedId)
                && Objects.equal(feedType, rhs.feedType)
                && Objects.equal(targetId, rhs.targetId)
                && Objects.equal(targetType, rhs.targetType)
                && Objects.equal(postCount, rhs.postCount))
    }

    override fun hashCode(): Int {
        return Objects.hashCode(
                feedId,
                feedType,
                targetId,
                targetType,
                postCount)
    }

    /**
     * Adds the fields only when a helper is given, then lets the superclass build the string.
     */
    override fun internalToString(toStringHelper: MoreObjects.ToStringHelper?): String {
        if (toStringHelper != null) {
            toStringHelper.add("feedId", feedId)
            toStringHelper.add("feedType", feedType)
            toStringHelper.add("targetId", targetId)
            toStringHelper.add("targetType", targetType)
            toStringHelper.add("postCount", postCount)
        }

        return super.internalToString(toStringHelper)
    }

}
