/*
 * Holds the stored fields of one social post, keyed by postId. Related users, the posting
 * membership and the target community are kept privately as entities. They are turned into public
 * model objects through mapper classes on each read. getPostTarget uses targetType to choose
 * between a community target and a user target. Nullable reactions and lists are exposed as empty
 * defaults. Equality and hashing use only the post's own ids and scalar fields; they leave out the
 * linked entities, children, latest comments, file, postDataType and myReactions, and they do not
 * consult the parent class.
 */
package com.syvavia.ekosdk.internal

import android.text.TextUtils
import com.elvivik.socialcloud.sdk.core.user.AmityUser
import com.elvivik.socialcloud.sdk.social.community.AmityCommunity
import com.elvivik.socialcloud.sdk.social.community.AmityCommunityMember
import com.elvivik.socialcloud.sdk.social.feed.AmityFeedType
import com.elvivik.socialcloud.sdk.social.feed.AmityPost
import com.elvivik.socialcloud.sdk.socket.util.EkoGson
import com.syvavia.ekosdk.EkoObject
import com.syvavia.ekosdk.FlaggedEkoObject
import com.syvavia.ekosdk.UserEntity
import com.syvavia.ekosdk.internal.api.dto.EkoMentioneesDto
import com.syvavia.ekosdk.internal.data.model.AmityReactionMap
import com.syvavia.ekosdk.internal.entity.CommentEntity
import com.syvavia.ekosdk.internal.entity.CommunityEntity
import com.syvavia.ekosdk.internal.entity.CommunityMembershipEntity
import com.syvavia.ekosdk.internal.mapper.EkoCommunityMapper
import com.syvavia.ekosdk.internal.mapper.EkoCommunityMembershipMapper
import com.syvavia.ekosdk.internal.mapper.EkoUserMapper
import com.google.common.base.MoreObjects
import com.google.common.base.Objects
import com.google.gson.JsonObject
import org.amity.types.ObjectId
import org.joda.time.DateTime

open class PostEntity() : EkoObject(), FlaggedEkoObject {

    /**
     * A fresh ObjectId hex string is generated for each instance, so an unsaved post still has a
     * non-empty id.
     */
    var postId: String = ObjectId.get().toHexString()
    var path: String = ""
    var parentPostId: String? = null
    var postedUserId: String? = null
    /**
     * Private entity fields like this one are reached only through getters that map them to public
     * models, or through getPostTarget.
     */
    private var postedUser: UserEntity? = null
    private var postedMember: CommunityMembershipEntity? = null
    private var targetCommunity: CommunityEntity? = null
    var sharedUserId: String? = null
    private var sharedUser: UserEntity? = null
    var metadata: JsonObject? = null
    var sharedCount: Int = 0
    /**
     * Null and an empty map both read as empty through getReactions, but equals compares this raw
     * field. A post holding null is therefore not equal to one holding an empty map.
     */
    private var reactions: AmityReactionMap? = null
    private var childPosts: List<PostEntity>? = null
    private var latestCommentList: List<CommentEntity>? = null
    var reactionCount: Int = 0
    var commentCount: Int = 0
    var flagCount: Int = 0
    var editedAt: DateTime? = null
    var isDeleted: Boolean = false
    var targetType: String? = null
    private var targetUser: UserEntity? = null
    var targetId: String? = null
    var data: JsonObject? = null
    var postDataType: String? = null
    var childPostIds: List<String> = emptyList()
    var feedType: String = AmityFeedType.PUBLISHED.apiKey
    var mentionees: List<EkoMentioneesDto> = emptyList()
    var file: EkoFileEntity? = null
    var myReactions: List<String> = emptyList()

    override val id: String
        get() = postId

    val communityFeedType: AmityFeedType
        get() = AmityFeedType.enumOf(feedType)

    val rawData: JsonObject?
        get() {
            // Because apply mutates the stored data object, each read writes postId and, when file
            // is set, overwrites "file" in it. The returned value is that same instance. When data
            // is null the result is null, whatever file holds.
            return data?.apply {
                addProperty("postId", postId)
                file?.let {
                    add("file", EkoGson.get().toJsonTree(it))
                }
            }
        }

    var children: List<PostEntity>
        get() = childPosts ?: listOf()
        set(value) {
            childPosts = value
        }

    var latestComments: List<CommentEntity>
        get() = latestCommentList ?: listOf()
        set(value) {
            latestCommentList = value
        }

    fun getPostedUser(): AmityUser? {
        return postedUser?.let {
            // Creates a new mapper and a new AmityUser on every call, so two calls return separate
            // objects built from the same entity.
            EkoUserMapper().map(it)
        }
    }

    fun setPostedUser(postedUser: UserEntity?) {
        this.postedUser = postedUser
    }

    /**
     * Private, and read only by getPostTarget for the community branch.
     */
    private fun getPostedMember(): AmityCommunityMember? {
        return postedMember?.let {
            EkoCommunityMembershipMapper().map(it)
        }
    }

    fun setPostedMember(postedMember: CommunityMembershipEntity?) {
        this.postedMember = postedMember
    }

    private fun getTargetCommunity(): AmityCommunity? {
        return targetCommunity?.let {
            EkoCommunityMapper().map(it)
        }
    }

    fun setTargetCommunity(communityEntity: CommunityEntity?) {
        targetCommunity = communityEntity
    }

    fun getSharedUser(): AmityUser? {
        return sharedUser?.let {
            EkoUserMapper().map(it)
        }
    }

    fun setSharedUser(sharedUser: UserEntity?) {
        this.sharedUser = sharedUser
    }

    fun isSharedPost(): Boolean {
        // TextUtils.isEmpty covers both null and "", so a post counts as shared only when
        // sharedUserId holds at least one character.
        return !TextUtils.isEmpty(sharedUserId)
    }

    fun getReactions(): AmityReactionMap {
        return reactions ?: AmityReactionMap()
    }

    fun setReactions(reactions: AmityReactionMap?) {
        this.reactions = reactions

    }

    /**
     * Unlike the other setters, this one takes a non-null user, so a target user once set cannot
     * be cleared through it.
     */
    fun setTargetUser(user: UserEntity) {
        targetUser = user
    }

    private fun getTargetUser(): AmityUser? {
        return targetUser?.let {
            EkoUserMapper().map(it)
        }
    }

    fun getPostTarget(): AmityPost.Target {
        // The branch depends on what enumOf returns for targetType. For COMMUNITY, the mapped
        // community and the posting member are both passed and either may be null. For USER, only
        // the mapped target user is passed, which is null if setTargetUser was never called.
        return when (AmityPost.TargetType.enumOf(targetType)) {
            AmityPost.TargetType.COMMUNITY -> AmityPost.Target.COMMUNITY(getTargetCommunity(), getPostedMember())
            AmityPost.TargetType.USER -> AmityPost.Target.USER(getTargetUser())
        }
    }

    /**
     * Returns false regardless of flagCount.
     */
    override fun isFlaggedByMe() = false

    /**
     * Skips super.equals, and hashCode likewise leaves out the parent's hash, so equal posts hash
     * alike.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            other == null -> false
            other === this -> true
            other !is PostEntity -> false
            else -> Objects.equal(postId, other.postId) &&
                    Objects.equal(path, other.path) &&
                    Objects.equal(parentPostId, other.parentPostId) &&
                    Objects.equal(postedUserId, other.postedUserId) &&
                    Objects.equal(sharedUserId, other.sharedUserId) &&
                    Objects.equal(metadata, other.metadata) &&
                    Objects.equal(sharedCount, other.sharedCount) &&
                    Objects.equal(reactions, other.reactions) &&
                    Objects.equal(reactionCount, other.reactionCount) &&
                    Objects.equal(commentCount, other.commentCount) &&
                    Objects.equal(flagCount, other.flagCount) &&
                    Objects.equal(editedAt, other.editedAt) &&
                    Objects.equal(isDeleted, other.isDeleted) &&
                    Objects.equal(targetType, other.targetType) &&
                    Objects.equal(targetId, other.targetId) &&
                    Objects.equal(data, other.data) &&
                    Objects.equal(childPostIds, other.childPostIds) &&
                    Objects.equal(feedType, other.feedType) &&
                    Objects.equal(mentionees, other.mentionees)
        }
    }

    override fun hashCode(): Int {
        return Objects.hashCode(
            postId,
            path,
            parentPostId,
            postedUserId,
            sharedUserId,
            metadata,
            sharedCount,
            reactions,
            reactionCount,
            commentCount,
            flagCount,
            editedAt,
            isDeleted,
            targetType,
            targetId,
            data,
            childPostIds,
            feedType,
            mentionees
        )
    }

    override fun internalToString(toStringHelper: MoreObjects.ToStringHelper?): String {
        // With a null helper nothing is added, and null is passed on to the parent's
        // internalToString.
        toStringHelper?.apply {
            add("postId", postId)
            add("path", path)
            add("parentPostId", parentPostId)
            add("postedUserId", postedUserId)
            add("sharedUserId", sharedUserId)
            add("metadata", metadata)
            add("sharedCount", sharedCount)
            add("reactions", reactions)
            add("reactionCount", reactionCount)
            add("commentCount", commentCount)
            add("flagCount", flagCount)
            add("editedAt", editedAt)
            add("isDeleted", isDeleted)
            add("targetType", targetType)
            add("targetId", targetId)
            add("data", data)
            add("childPostIds", childPostIds)
            add("feedType", feedType)
            add("mentionees", mentionees)
        }
        return super.internalToString(toStringHelper)
    }
}
