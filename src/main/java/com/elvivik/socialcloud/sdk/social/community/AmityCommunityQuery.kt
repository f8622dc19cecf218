/*
 * Holds fixed community search parameters and turns them into a paged stream: query() hands all
 * five values to a new QueryCommunityListUseCase each time it is called.
 */
package com.elvivik.socialcloud.sdk.social.community

import androidx.paging.PagedList

import com.syvavia.ekosdk.internal.usecase.community.QueryCommunityListUseCase

import io.reactivex.Flowable

class AmityCommunityQuery internal constructor(
    val keyword: String,
    val categoryId: String,
    val filter: AmityCommunityFilter,
    val sortBy: AmityCommunitySortOption,
    val isDeleted: Boolean?
) {
    fun query(): Flowable<PagedList<AmityCommunity>> {
        return QueryCommunityListUseCase().execute(keyword, categoryId, filter, sortBy, isDeleted)
    }
}
