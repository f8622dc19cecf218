package com.syvavia.ekosdk.internal.repository.post.helper

import androidx.arch.core.util.Function
import com.syvavia.ekosdk.internal.PostEntity

/**
 * Completes each post of a paged list with what it refers to.
 */
internal class AttachDataToPostHelper : Function<PostEntity, PostEntity> {
    override fun apply(input: PostEntity): PostEntity = PostRepositoryHelper().attachDataToEkoPost(input)
}
