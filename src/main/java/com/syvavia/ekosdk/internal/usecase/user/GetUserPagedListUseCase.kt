/*
 * Builds a PagedList of users matching a keyword, ordered by the given sort option.
 */
package com.syvavia.ekosdk.internal.usecase.user

import androidx.paging.PagedList

import com.elvivik.socialcloud.sdk.core.user.AmityUser
import com.elvivik.socialcloud.sdk.core.user.AmityUserSortOption
import com.syvavia.core.utils.requiredNonNull
import com.syvavia.ekosdk.internal.repository.user.UserRepository

import io.reactivex.Flowable

class GetUserPagedListUseCase {

    fun execute(keyword: String? = null, sortBy: AmityUserSortOption): Flowable<PagedList<AmityUser>> {
        // The keyword goes through requiredNonNull before it reaches getUserPagedList, along with
        // sortBy unchanged.
        val flowable: Flowable<PagedList<AmityUser>> = UserRepository().getUserPagedList(keyword.requiredNonNull(), sortBy)
        return flowable
    }
}
