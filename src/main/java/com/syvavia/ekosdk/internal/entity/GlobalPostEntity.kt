/*
 * Records where a post sits in a global listing, by page number and rank, keyed by postId.
 * Equality and hashing compare all three fields. TABLE_NAME names the storage table.
 */
package com.syvavia.ekosdk.internal.entity

import com.syvavia.ekosdk.EkoObject
import com.google.common.base.MoreObjects
import com.google.common.base.Objects
import org.amity.types.ObjectId

open class GlobalPostEntity : EkoObject() {
    /**
     * Defaults to a generated ObjectId hex string and backs id.
     */
    var postId: String = ObjectId.get().toHexString()

    override val id: String
        get() = postId

    /**
     * Page number and rank both start at zero and both take part in equality, so a post moved to
     * another position compares unequal to its earlier entry.
     */
    var pageNumber = 0

    var rank = 0


    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (other === this) return true

        val rhs = other as? GlobalPostEntity ?: return false
        return (Objects.equal(postId, rhs.postId)
                && Objects.equal(pageNumber, rhs.pageNumber)
                && Objects.equal(rank, rhs.rank))
    }

    override fun hashCode(): Int {
        return Objects.hashCode(
                postId,
                pageNumber,
                rank)
    }

    override fun internalToString(toStringHelper: MoreObjects.ToStringHelper?): String {
        if (toStringHelper != null) {
            toStringHelper.add("postId", postId)
            toStringHelper.add("pageNumber", pageNumber)
            toStringHelper.add("rank", rank)
        }

        return super.internalToString(toStringHelper)
    }

    companion object {
        const val TABLE_NAME = "global_post"
    }
}
