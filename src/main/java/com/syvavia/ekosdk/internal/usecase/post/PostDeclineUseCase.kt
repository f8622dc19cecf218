/*
 * Declines a post through a fresh PostRepository and returns its Completable.
 */
package com.syvavia.ekosdk.internal.usecase.post

import com.syvavia.ekosdk.internal.repository.post.PostRepository
import io.reactivex.Completable

internal class PostDeclineUseCase {

    fun execute(postId: String): Completable {
        return PostRepository().declinePost(postId)
    }

}
