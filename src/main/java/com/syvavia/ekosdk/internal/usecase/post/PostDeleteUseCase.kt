/*
 * Deletes a post through a fresh PostRepository and passes the hardDelete flag on unchanged.
 */
package com.syvavia.ekosdk.internal.usecase.post

import com.syvavia.ekosdk.internal.repository.post.PostRepository
import io.reactivex.Completable

internal class PostDeleteUseCase {

    fun execute(postId: String, hardDelete: Boolean): Completable {
        return PostRepository().deletePost(postId,hardDelete)
    }

}
