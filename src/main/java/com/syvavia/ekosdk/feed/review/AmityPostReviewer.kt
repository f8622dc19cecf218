package com.syvavia.ekosdk.feed.review

import com.syvavia.ekosdk.internal.usecase.post.PostApproveUseCase
import com.syvavia.ekosdk.internal.usecase.post.PostDeclineUseCase
import io.reactivex.Completable

/**
 * Reviews a post that waits for approval in a community's feed.
 */
class AmityPostReviewer(private val postId: String) {

    fun approve(): Completable = PostApproveUseCase().execute(postId)

    fun decline(): Completable = PostDeclineUseCase().execute(postId)
}
