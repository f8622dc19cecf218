/*
 * Front for single-post actions. Reads and deletes go to per-call use cases, while listing,
 * creating, reviewing, reactions and comments return builders or selectors that the caller
 * finishes.
 */
package com.elvivik.socialcloud.sdk.social.post

import com.elvivik.socialcloud.sdk.core.reaction.AmityPostReactionQuery
import com.elvivik.socialcloud.sdk.social.AmitySocialClient
import com.elvivik.socialcloud.sdk.social.comment.AmityCommentQuery
import com.elvivik.socialcloud.sdk.social.feed.AmityPost
import com.elvivik.socialcloud.sdk.social.feed.AmityPostCreateTargetSelector
import com.syvavia.ekosdk.feed.review.AmityPostReviewer
import com.syvavia.ekosdk.internal.usecase.post.PostDeleteUseCase
import com.syvavia.ekosdk.internal.usecase.post.SinglePostUseCase
import io.reactivex.Completable
import io.reactivex.Flowable

class AmityPostRepository {

    fun getPost(postId: String): Flowable<AmityPost> = SinglePostUseCase().execute(postId)

    fun getPosts() = AmityPostQueryTargetSelector()

    fun createPost() = AmityPostCreateTargetSelector()

    /**
     * Defaults to a soft delete by forwarding false for hardDelete.
     */
    fun deletePost(postId: String): Completable = deletePost(postId, false)

    fun deletePost(postId: String, hardDelete: Boolean): Completable = PostDeleteUseCase().execute(postId, hardDelete)

    fun reviewPost(postId: String) = AmityPostReviewer(postId)

    fun getReactions(postId: String) = AmityPostReactionQuery.Builder(postId)

    /**
     * Delegates to a new comment repository from AmitySocialClient and pre-targets the comment
     * query at this post.
     */
    fun getComments(postId: String): AmityCommentQuery.Builder = AmitySocialClient.newCommentRepository().getComments().post(postId)
}
