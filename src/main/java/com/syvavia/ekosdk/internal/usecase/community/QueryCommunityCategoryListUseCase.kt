/*
 * Supplies a paged stream of community categories in the requested sort order. Both arguments go
 * straight to a new CommunityCategoryRepository.
 */
package com.syvavia.ekosdk.internal.usecase.community

import androidx.paging.PagedList

import com.elvivik.socialcloud.sdk.social.community.AmityCommunityCategory
import com.elvivik.socialcloud.sdk.social.community.AmityCommunityCategorySortOption
import com.syvavia.ekosdk.internal.repository.community.CommunityCategoryRepository

import io.reactivex.Flowable

internal class QueryCommunityCategoryListUseCase {

    /**
     * isDeleted is nullable and is forwarded as is, null included. Neither argument is validated
     * here.
     */
    fun execute(sortOption: AmityCommunityCategorySortOption, isDeleted: Boolean?): Flowable<PagedList<AmityCommunityCategory>> {
        return CommunityCategoryRepository().getAllCategories(sortOption, isDeleted)
    }
}
