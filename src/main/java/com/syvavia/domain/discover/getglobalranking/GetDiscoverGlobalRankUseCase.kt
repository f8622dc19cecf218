/*
 * Emits a LOADING result, then one result built from the repository's ranking list for the given
 * user. A failed repository call becomes an empty list, so the stream reports NO_DATA_FOUND
 * instead of an error. A non-empty list is reduced to its first element, which is mapped into a
 * DiscoverGlobalRank.
 */
package com.syvavia.domain.discover.getglobalranking

import com.syvavia.data.discover.repository.DiscoverRepository
import com.syvavia.domain.UseCase
import com.syvavia.domain.discover.`object`.DiscoverGlobalRank
import io.reactivex.Flowable
import io.reactivex.Single
import javax.inject.Inject
import org.modelmapper.ModelMapper

class GetDiscoverGlobalRankUseCase @Inject constructor(
    val discoverRepository: DiscoverRepository
) : UseCase<GetDiscoverGlobalRankUseCaseRequest, GetDiscoverGlobalRankUseCaseResult> {

    override fun execute(request: GetDiscoverGlobalRankUseCaseRequest): Flowable<GetDiscoverGlobalRankUseCaseResult> {
        return Flowable.just(GetDiscoverGlobalRankUseCaseResult(Status.LOADING))
            .concatWith(getGlobalRanking(request.userId))
    }

    private fun getGlobalRanking(userId: String): Single<GetDiscoverGlobalRankUseCaseResult> =
        discoverRepository.getGlobalRanking(userId)
            .onErrorReturn { mutableListOf() }
            .map {
                if (it.isEmpty()) GetDiscoverGlobalRankUseCaseResult(Status.NO_DATA_FOUND) else GetDiscoverGlobalRankUseCaseResult(
                    Status.DATA_FOUND
                ).apply {
                    // ModelMapper copies matching properties from the first list item into a new
                    // DiscoverGlobalRank; any later items are ignored.
                    data = ModelMapper().map(
                        it.first(),
                        DiscoverGlobalRank::class.java
                    )
                }
            }

    enum class Status {

        LOADING, DATA_FOUND, NO_DATA_FOUND

    }
}
