package com.elvivik.socialcloud.sdk.social.feed

import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagingData
import com.syvavia.ekosdk.internal.usecase.post.GetGlobalFeedPagingDataUseCase
import io.reactivex.Flowable

/**
 * The feeds: a user's feed, and the global feed of the current user.
 */
class AmityFeedRepository internal constructor() {

    fun getUserFeed(userId: String): AmityUserFeedQuery.Builder = AmityUserFeedQuery.Builder(userId)

    @ExperimentalPagingApi
    fun getGlobalFeedPagingData(): Flowable<PagingData<AmityPost>> = GetGlobalFeedPagingDataUseCase().execute()
}
