package com.elvivik.socialcloud.sdk.core.user

import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagedList
import androidx.paging.PagingData
import com.syvavia.ekosdk.internal.usecase.user.GetUserFollowingsPagedListDataUseCase
import com.syvavia.ekosdk.internal.usecase.user.GetUserFollowingsPagingDataUseCase
import io.reactivex.Flowable

/**
 * A query class used to retrieve the followings of a user.
 */
class AmityUserFollowingsQuery private constructor(private val userId: String) {

    /**
     * Retrieves the followings paging data of the user.
     * @return A Flowable emitting the paging data of followings.
     */
    @ExperimentalPagingApi
    fun getPagingData(): Flowable<PagingData<AmityFollowRelationship>> =
        GetUserFollowingsPagingDataUseCase().execute(userId)

    /**
     * Retrieves the followings paged list of the user.
     * @return A Flowable emitting the paged list of followings.
     */
    fun query(): Flowable<PagedList<AmityFollowRelationship>> =
        GetUserFollowingsPagedListDataUseCase().execute(userId)

    /**
     * A builder class used to construct an [AmityUserFollowingsQuery] instance.
     * @property userId The ID of the user whose followings to retrieve.
     */
    class Builder(private val userId: String) {

        /**
         * Builds the [AmityUserFollowingsQuery] instance.
         * @return The constructed [AmityUserFollowingsQuery] instance.
         */
        fun build(): AmityUserFollowingsQuery {
            // The query's constructor is private, so this builder is the only way to obtain one;
            // the user ID is handed over unchanged and unchecked, meaning an empty or unknown ID
            // is passed on to the use cases, and every build makes a new query.
            return AmityUserFollowingsQuery(userId)
        }
    }
}
