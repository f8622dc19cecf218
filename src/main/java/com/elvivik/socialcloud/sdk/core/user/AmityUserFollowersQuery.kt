package com.elvivik.socialcloud.sdk.core.user

import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagedList
import androidx.paging.PagingData
import com.syvavia.ekosdk.internal.usecase.user.GetUserFollowersPagedListDataUseCase
import com.syvavia.ekosdk.internal.usecase.user.GetUserFollowersPagingDataUseCase
import io.reactivex.Flowable

/**
 * A query class used to retrieve the followers of a user.
 */
class AmityUserFollowersQuery private constructor(private val userId: String) {

    /**
     * Retrieves the followers paging data of the user.
     * @return A Flowable emitting the paging data of followers.
     */
    @ExperimentalPagingApi
    fun getPagingData(): Flowable<PagingData<AmityFollowRelationship>> =
        GetUserFollowersPagingDataUseCase().execute(userId)

    /**
     * Retrieves the followers paged list of the user.
     * @return A Flowable emitting the paged list of followers.
     */
    fun query(): Flowable<PagedList<AmityFollowRelationship>> =
        GetUserFollowersPagedListDataUseCase().execute(userId)

    /**
     * A builder class used to construct an [AmityUserFollowersQuery] instance.
     * @property userId The ID of the user whose followers to retrieve.
     */
    class Builder(private val userId: String) {

        /**
         * Builds the [AmityUserFollowersQuery] instance.
         * @return The constructed [AmityUserFollowersQuery] instance.
         */
        fun build(): AmityUserFollowersQuery {
            // The query's constructor is private, so this builder is the only way to create one;
            // the user ID is passed through as given, with no check for blank or unknown IDs, and
            // each build returns a new, independent query.
            return AmityUserFollowersQuery(userId)
        }
    }
}
