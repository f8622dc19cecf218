/*
 * Holds one comment's fields as a Kotlin data class. Constructor properties carry identity, thread
 * position, content and counters, while user, latestReplies and myReactions are body properties
 * set afterward. Equality, hashing and the debug string are written by hand with Guava helpers
 * over a chosen field list. getRawData returns the content JSON stamped with the comment id.
 */
package com.syvavia.ekosdk.internal.entity

import com.elvivik.socialcloud.sdk.social.comment.AmityComment
import com.syvavia.ekosdk.EkoObject
import com.syvavia.ekosdk.UserEntity
import com.syvavia.ekosdk.internal.api.dto.EkoMentioneesDto
import com.syvavia.ekosdk.internal.data.model.AmityReactionMap
import com.google.common.base.MoreObjects
import com.google.common.base.Objects
import com.google.gson.JsonObject
import org.amity.types.ObjectId
import org.joda.time.DateTime

/**
 * Every default yields an empty but usable comment: commentId gets a freshly generated ObjectId
 * hex string per instance, counters start at zero and syncState starts as SYNCED. The generated
 * copy() carries only these parameters, so a copy starts with no user, latestReplies or
 * myReactions.
 */
data class CommentEntity(
    var commentId: String = ObjectId.get().toHexString(),
    var path: String = "",
    var referenceType: String? = null,
    var referenceId: String? = null,
    var userId: String? = null,
    var parentId: String? = null,
    var rootId: String? = null,
    var dataType: String? = null,
    var data: JsonObject? = null,
    var metadata: JsonObject? = null,
    var childrenNumber: Int? = 0,
    var flagCount: Int? = 0,
    var reactions: AmityReactionMap? = AmityReactionMap(),
    var reactionCount: Int = 0,
    var isDeleted: Boolean? = false,
    var editedAt: DateTime? = null,
    var syncState: String? = AmityComment.State.SYNCED.stateName,
    var mentionees: List<EkoMentioneesDto> = emptyList()
) : EkoObject() {

    /**
     * Null until setUser runs, and reached only through setUser and getUser. It takes no part in
     * equality or hashing, and neither do latestReplies and myReactions.
     */
    private var user: UserEntity? = null
    var latestReplies: List<CommentEntity> = emptyList()
    var myReactions: List<String> = emptyList()

    override val id: String
        get() = commentId

    fun setUser(user: UserEntity) {
        this.user = user
    }

    fun getUser(): UserEntity? {
        return user
    }

    fun getRawData(): JsonObject {
        // When data is non-null, the same object is returned with commentId written into it, so
        // the stored data and the hashCode change. When data is null, a new object holding only
        // commentId is returned and data stays null.
        val json = data ?: JsonObject()
        json.addProperty("commentId", commentId)
        return json
    }

    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (other === this) return true
        // Compares seventeen constructor fields and leaves out syncState and the body properties,
        // so comments that differ only in sync state or attached user count as equal.
        return other is CommentEntity &&
                Objects.equal(commentId, other.commentId) &&
                Objects.equal(path, other.path) &&
                Objects.equal(referenceType, other.referenceType) &&
                Objects.equal(referenceId, other.referenceId) &&
                Objects.equal(userId, other.userId) &&
                Objects.equal(parentId, other.parentId) &&
                Objects.equal(rootId, other.rootId) &&
                Objects.equal(dataType, other.dataType) &&
                Objects.equal(data, other.data) &&
                Objects.equal(metadata, other.metadata) &&
                Objects.equal(childrenNumber, other.childrenNumber) &&
                Objects.equal(flagCount, other.flagCount) &&
                Objects.equal(reactions, other.reactions) &&
                Objects.equal(reactionCount, other.reactionCount) &&
                Objects.equal(isDeleted, other.isDeleted) &&
                Objects.equal(editedAt, other.editedAt) &&
                Objects.equal(mentionees, other.mentionees)
    }

    override fun hashCode(): Int {
        return Objects.hashCode(commentId, path, referenceType, referenceId,
                userId, parentId, rootId, dataType, data, metadata,
                childrenNumber, flagCount, reactions, reactionCount,
                isDeleted, editedAt, mentionees)
    }

    /**
     * Adds each field only when a helper is given, then lets EkoObject finish the string;
     * isDeleted is not added.
     */
    override fun internalToString(toStringHelper: MoreObjects.ToStringHelper?): String {
        toStringHelper?.add("commentId", commentId)
        toStringHelper?.add("path", path)
        toStringHelper?.add("referenceType", referenceType)
        toStringHelper?.add("referenceId", referenceId)
        toStringHelper?.add("userId", userId)
        toStringHelper?.add("parentId", parentId)
        toStringHelper?.add("rootId", rootId)
        toStringHelper?.add("dataType", dataType)
        toStringHelper?.add("childrenNumber", childrenNumber)
        toStringHelper?.add("data", data)
        toStringHelper?.add("metadata", metadata)
        toStringHelper?.add("flagCount", flagCount)
        toStringHelper?.add("reactions", reactions)
        toStringHelper?.add("reactionCount", reactionCount)
        toStringHelper?.add("editedAt", editedAt)
        toStringHelper?.add("syncState", syncState)
        toStringHelper?.add("mentionees", mentionees)
        return super.internalToString(toStringHelper)
    }
}
