/*
 * Holds one community's fields as mutable properties with defaults, so an instance starts empty
 * and is filled by assignment. Category entities are stored privately behind a setter and a getter
 * that turns an unset list into an empty one. categoryIds and tags are separate properties that
 * come from the implemented interfaces. Equality, hashing and the debug string are written by hand
 * with Guava helpers over a chosen field list.
 */
package com.syvavia.ekosdk.internal.entity

import com.elvivik.socialcloud.sdk.core.AmityTags
import com.syvavia.ekosdk.CategoryEkoObject
import com.syvavia.ekosdk.EkoCategoryIds
import com.syvavia.ekosdk.EkoObject
import com.syvavia.ekosdk.TaggedEkoObject
import com.syvavia.ekosdk.UserEntity
import com.syvavia.ekosdk.community.category.CommunityCategoryEntity
import com.syvavia.ekosdk.internal.EkoFileEntity
import com.google.common.base.MoreObjects
import com.google.common.base.Objects
import com.google.gson.JsonObject
import org.amity.types.ObjectId
import org.joda.time.DateTime

open class CommunityEntity : EkoObject(), CategoryEkoObject, TaggedEkoObject {

    /**
     * Each instance gets its own freshly generated ObjectId hex string unless it is reassigned.
     */
    var communityId: String = ObjectId.get().toHexString()
    var mid: String = ""
    var path: String = ""
    var channelId: String? = null
    var userId: String? = null
    var displayName: String? = null
    var description: String? = null
    var avatarFileId: String? = null
    var avatarFile: EkoFileEntity? = null
    var isOfficial: Boolean? = false
    var isPublic: Boolean? = false
    var onlyAdminCanPost: Boolean? = false
    override var tags: AmityTags = AmityTags()
    var metadata: JsonObject? = null
    var postsCount: Int? = 0
    var membersCount: Int? = 0
    var isJoined: Boolean? = false
    var isDeleted: Boolean? = false
    var needApprovalOnPostCreation: Boolean? = false
    /**
     * Null means setCategories has not run. These entities are kept apart from categoryIds, which
     * is the field that equality compares.
     */
    private var categories: List<CommunityCategoryEntity>? = null
    override var categoryIds: EkoCategoryIds = EkoCategoryIds()
    var editedAt: DateTime? = null

    var user: UserEntity? = null

    override val id: String
        get() = communityId

    fun setCategories(categories: List<CommunityCategoryEntity>) {
        this.categories = categories
    }

    /**
     * Returns an empty list, never null, when nothing was set, so callers can iterate without a
     * check.
     */
    fun getCategories(): List<CommunityCategoryEntity> {
        return categories ?: emptyList()
    }

    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false
        }
        // Because the class is open and the check uses is, a subclass instance can equal a plain
        // CommunityEntity when the listed fields match.
        if (other !is CommunityEntity) {
            return false
        }
        // Compares eighteen fields and leaves out mid, avatarFile, user, categories and editedAt,
        // so two communities that differ only in those count as equal.
        val that = other as CommunityEntity?
        return (Objects.equal(this.communityId, that!!.communityId)
                && Objects.equal(this.path, that.path)
                && Objects.equal(this.channelId, that.channelId)
                && Objects.equal(this.userId, that.userId)
                && Objects.equal(this.displayName, that.displayName)
                && Objects.equal(this.description, that.description)
                && Objects.equal(this.avatarFileId, that.avatarFileId)
                && Objects.equal(this.isOfficial, that.isOfficial)
                && Objects.equal(this.isPublic, that.isPublic)
                && Objects.equal(this.onlyAdminCanPost, that.onlyAdminCanPost)
                && Objects.equal(this.tags, that.tags)
                && Objects.equal(this.metadata, that.metadata)
                && Objects.equal(this.postsCount, that.postsCount)
                && Objects.equal(this.membersCount, that.membersCount)
                && Objects.equal(this.isJoined, that.isJoined)
                && Objects.equal(this.isDeleted, that.isDeleted)
                && Objects.equal(this.categoryIds, that.categoryIds)
                && Objects.equal(this.needApprovalOnPostCreation, that.needApprovalOnPostCreation))
    }

    override fun hashCode(): Int {
        // Uses the same eighteen fields as equals, so equal communities hash alike.
        return Objects.hashCode(communityId, path, channelId, userId, displayName, description,
                avatarFileId, isOfficial, isPublic, onlyAdminCanPost, tags, metadata, postsCount,
                membersCount, isJoined, isDeleted, categoryIds, needApprovalOnPostCreation)
    }


    /**
     * Adds each field only when a helper is given, then lets EkoObject finish the string. mid,
     * avatarFile, user, categories and editedAt are not shown.
     */
    override fun internalToString(toStringHelper: MoreObjects.ToStringHelper?): String {
        toStringHelper?.add("communityId", communityId)
        toStringHelper?.add("path", path)
        toStringHelper?.add("channelId", channelId)
        toStringHelper?.add("userId", userId)
        toStringHelper?.add("displayName", displayName)
        toStringHelper?.add("description", description)
        toStringHelper?.add("avatarFileId", avatarFileId)
        toStringHelper?.add("isOfficial", isOfficial)
        toStringHelper?.add("isPublic", isPublic)
        toStringHelper?.add("onlyAdminCanPost", onlyAdminCanPost)
        toStringHelper?.add("tags", tags)
        toStringHelper?.add("metadata", metadata)
        toStringHelper?.add("postsCount", postsCount)
        toStringHelper?.add("membersCount", membersCount)
        toStringHelper?.add("isJoined", isJoined)
        // isDeleted is written under the label isClosed, so log output shows it by that name.
        toStringHelper?.add("isClosed", isDeleted)
        toStringHelper?.add("categoryIds", categoryIds)
        toStringHelper?.add("needApprovalOnPostCreation", needApprovalOnPostCreation)
        return super.internalToString(toStringHelper)
    }

}
