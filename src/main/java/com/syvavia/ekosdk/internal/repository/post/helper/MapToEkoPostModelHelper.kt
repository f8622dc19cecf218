package com.syvavia.ekosdk.internal.repository.post.helper

import androidx.arch.core.util.Function
import com.elvivik.socialcloud.sdk.social.feed.AmityPost
import com.syvavia.ekosdk.internal.PostEntity

/**
 * Maps each completed post of a paged list to the public model.
 */
internal class MapToEkoPostModelHelper : Function<PostEntity, AmityPost> {
    override fun apply(input: PostEntity): AmityPost = PostRepositoryHelper().mapToExternalModel(input)
}
