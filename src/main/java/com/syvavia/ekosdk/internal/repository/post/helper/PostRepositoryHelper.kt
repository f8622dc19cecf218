/*
 * Reads through the DAOs' blocking Now calls and fills the given post in place, returning that
 * same object. mapToExternalModel then hands the completed post to EkoPostMapper.
 */
package com.syvavia.ekosdk.internal.repository.post.helper

import com.elvivik.socialcloud.sdk.core.reaction.ReactionReferenceType
import com.elvivik.socialcloud.sdk.social.feed.AmityPost
import com.syvavia.ekosdk.internal.PostEntity
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.mapper.EkoPostMapper

/**
 * Completes a stored post with what it refers to (its poster, sharer, target, the poster's
 * community membership, its file, child posts, latest comments and the current user's reactions),
 * and maps it to the public model.
 */
internal class PostRepositoryHelper {

    fun attachDataToEkoPost(post: PostEntity): PostEntity {
        val database = UserDatabase.get()
        val userDao = database.userDao()
        // Unlike the target user below, the poster and sharer are set with whatever the lookup
        // returns, without checking for null first.
        post.postedUserId?.let { post.setPostedUser(userDao.getByIdNow(it)) }
        post.sharedUserId?.let { post.setSharedUser(userDao.getByIdNow(it)) }
        val targetId = post.targetId
        if (targetId != null) {
            when (AmityPost.TargetType.enumOf(post.targetType)) {
                AmityPost.TargetType.COMMUNITY -> {
                    post.setTargetCommunity(database.communityDao().getByIdNow(targetId))
                    // The membership row is keyed by the community id followed directly by the
                    // user id, so "c1" and "u7" give "c1u7". With no poster, only the community id
                    // is looked up.
                    post.setPostedMember(database.communityMembershipDao().getByIdNow(targetId + (post.postedUserId ?: "")))
                }
                AmityPost.TargetType.USER -> userDao.getByIdNow(targetId)?.let { post.setTargetUser(it) }
            }
        }
        // Only a primitive fileId in the post's data is used. An object or array in that field is
        // ignored.
        post.data?.get("fileId")?.takeIf { it.isJsonPrimitive }?.asString?.let { post.file = database.fileDao().getByIdNow(it) }
        // Each child post is completed by this same method, so children of children are filled
        // too.
        post.children = database.postDao().getByIdsNow(post.childPostIds).map { attachDataToEkoPost(it) }
        post.latestComments = database.commentDao().getLatestComments(post.postId)
        // Only the names of the current user's reactions to this post are kept.
        post.myReactions = database.reactionDao()
            .getAllMyReactionsByReferenceTypeAndReferenceIdNow(ReactionReferenceType.POST.value, post.postId)
            .map { it.reactionName }
        return post
    }

    fun mapToExternalModel(post: PostEntity): AmityPost = EkoPostMapper().map(post)
}
