/*
 * Blocks the calling thread until the first post-flag value arrives.
 */
package com.syvavia.ekosdk.internal.usecase.post

import com.syvavia.ekosdk.internal.repository.post.PostRepository

internal class IsPostFlaggedByMeUseCase {

    fun execute(postId: String): Boolean {
        // A null flag is read as false.
        return PostRepository().getPostFlag(postId)
            .blockingFirst()?.isFlaggedByMe() ?: false
    }
}
