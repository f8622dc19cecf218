/*
 * Returns community categories as a paged Flowable built from the local category table, sorted and
 * optionally filtered by deletion state. Each call creates its own
 * EkoCommunityCategoryBoundaryCallback. That callback is applied as a mapping over the factory and
 * is also handed to createRxCollectionWithBoundaryCallback with it.
 */
package com.syvavia.ekosdk.internal.repository.community

import androidx.paging.PagedList

import com.elvivik.socialcloud.sdk.social.community.AmityCommunityCategory
import com.elvivik.socialcloud.sdk.social.community.AmityCommunityCategorySortOption
import com.syvavia.ekosdk.EkoObjectRepository
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.data.boundarycallback.EkoCommunityCategoryBoundaryCallback
import com.syvavia.ekosdk.internal.repository.community.helper.CommunityCategoryRepositoryHelper

import io.reactivex.Flowable
import io.reactivex.subjects.PublishSubject

internal class CommunityCategoryRepository : EkoObjectRepository() {

    companion object {
        /**
         * Page size passed to the boundary callback through getDefaultPageSize.
         */
        private const val DEFAULT_PAGE_SIZE = 15
    }

    fun getAllCategories(
            sortOption: AmityCommunityCategorySortOption,
            isDeleted: Boolean?
    ): Flowable<PagedList<AmityCommunityCategory>> {
        val factory = UserDatabase.get().communityCategoryDao().getAll(sortOption, isDeleted)
                .map(CommunityCategoryRepositoryHelper.factoryMapper)
        // A new subject is made for each call and is only given to the callback; nothing in this
        // class emits on it.
        val retrySubject = PublishSubject.create<Boolean>()
        val callback = EkoCommunityCategoryBoundaryCallback(sortOption, isDeleted, getDefaultPageSize(), retrySubject)
        // Mapping with the callback means it also runs on every category item as pages load.
        return createRxCollectionWithBoundaryCallback(factory.map(callback), callback)
    }

    private fun getDefaultPageSize(): Int {
        return DEFAULT_PAGE_SIZE
    }
}
