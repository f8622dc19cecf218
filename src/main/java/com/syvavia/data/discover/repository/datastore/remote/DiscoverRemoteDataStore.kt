/*
 * Declares the remote source of a user's global ranking, delivered asynchronously as a Single.
 */
package com.syvavia.data.discover.repository.datastore.remote

import com.syvavia.data.discover.dto.DiscoverGlobalRankDto
import io.reactivex.Single

interface DiscoverRemoteDataStore {
    fun getGlobalRanking(userId: String): Single<DiscoverGlobalRankDto>
}
