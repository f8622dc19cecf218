/*
 * Gives an observable stream of one post by combining the repository's live observation of that
 * post with a one-time fetch of it, each taken from its own new PostRepository.
 */
package com.syvavia.ekosdk.internal.usecase.post

import com.elvivik.socialcloud.sdk.social.feed.AmityPost
import com.syvavia.ekosdk.internal.repository.post.PostRepository
import com.syvavia.ekosdk.internal.util.RxAmity
import io.reactivex.Flowable

internal class SinglePostUseCase {

    fun execute(postId: String): Flowable<AmityPost> {
        val fetchSingleObject = PostRepository().fetchPost(postId)
        val observePost = PostRepository().observePost(postId)
        return RxAmity.safeMergeFlowableWithCompletable(observePost, fetchSingleObject)
    }
}
