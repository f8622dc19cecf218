/*
 * Holds a use-case status and an optional rank; the use case sets data only for DATA_FOUND, so
 * LOADING and NO_DATA_FOUND results leave it null.
 */
package com.syvavia.domain.discover.getglobalranking

import com.syvavia.domain.UseCase
import com.syvavia.domain.discover.`object`.DiscoverGlobalRank

class GetDiscoverGlobalRankUseCaseResult(
    val status: GetDiscoverGlobalRankUseCase.Status
) : UseCase.Result {
    var data: DiscoverGlobalRank? = null
}
