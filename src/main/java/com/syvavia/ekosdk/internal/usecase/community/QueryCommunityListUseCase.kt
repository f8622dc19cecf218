/*
 * Supplies a paged stream of communities matching a keyword, category, filter and sort order, all
 * delegated to a new CommunityRepository.
 */
package com.syvavia.ekosdk.internal.usecase.community

import androidx.paging.PagedList

import com.elvivik.socialcloud.sdk.social.community.AmityCommunity
import com.elvivik.socialcloud.sdk.social.community.AmityCommunityFilter
import com.elvivik.socialcloud.sdk.social.community.AmityCommunitySortOption
import com.syvavia.ekosdk.internal.repository.community.CommunityRepository

import io.reactivex.Flowable

internal class QueryCommunityListUseCase {

    /**
     * keyword and categoryId are non-null but unchecked here, and isDeleted may be null. All five
     * values are forwarded positionally.
     */
    fun execute(keyword: String, categoryId: String, filter: AmityCommunityFilter, sortBy: AmityCommunitySortOption, isDeleted: Boolean?): Flowable<PagedList<AmityCommunity>> {
        return CommunityRepository().getCommunityCollection(keyword, categoryId, filter, sortBy, isDeleted)
    }
}
