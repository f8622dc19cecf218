/*
 * Streams a post count for a target and feed type by delegating entirely to a new
 * CommunityRepository created on every call, so this class holds no state.
 */
package com.syvavia.ekosdk.internal.usecase.community

import com.elvivik.socialcloud.sdk.social.feed.AmityFeedType
import com.syvavia.ekosdk.internal.repository.community.CommunityRepository

import io.reactivex.Flowable

internal class CommunityPostCountUseCase {
    fun execute(targetId: String, feedType: AmityFeedType): Flowable<Int> {
        return CommunityRepository().getPostCount(targetId, feedType)
    }
}
