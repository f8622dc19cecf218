/*
 * Declares the lookup of global ranking entries for a given user id.
 */
package com.syvavia.data.discover.repository

import com.syvavia.data.discover.entity.DiscoverGlobalRankEntity
import io.reactivex.Single

interface DiscoverRepository {

    fun getGlobalRanking(userId: String): Single<List<DiscoverGlobalRankEntity>>
}
