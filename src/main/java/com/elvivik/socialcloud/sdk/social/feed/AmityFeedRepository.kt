package com.elvivik.socialcloud.sdk.social.feed

import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagedList
import androidx.paging.PagingData
import com.syvavia.ekosdk.internal.usecase.post.GetGlobalFeedPagedListUseCase
import com.syvavia.ekosdk.internal.usecase.post.GetGlobalFeedPagingDataUseCase
import com.syvavia.ekosdk.internal.usecase.post.GetGlobalFeedV5PagingDataUseCase
import io.reactivex.Flowable

/**
 * The feeds: a user's feed, and the global feed of the current user.
 */
class AmityFeedRepository internal constructor() {

    fun getUserFeed(userId: String): AmityUserFeedQuery.Builder = AmityUserFeedQuery.Builder(userId)

    fun getGlobalFeed(): Flowable<PagedList<AmityPost>> = GetGlobalFeedPagedListUseCase().execute()

    @ExperimentalPagingApi
    fun getGlobalFeedPagingData(): Flowable<PagingData<AmityPost>> = GetGlobalFeedPagingDataUseCase().execute()

    @ExperimentalPagingApi
    fun getCustomRankingGlobalFeed(): Flowable<PagingData<AmityPost>> = GetGlobalFeedV5PagingDataUseCase().execute()
}
