/*
 * Returns stream sessions as an observable list from the repository's no-argument collection
 * query, unlike the sync path, which filters by PENDING.
 */
package com.syvavia.ekosdk.internal.usecase.stream

import com.syvavia.ekosdk.internal.repository.stream.StreamSessionRepository
import com.syvavia.ekosdk.stream.entity.EkoStreamSessionEntity
import io.reactivex.Flowable

/**
 * For testing purpose only
 */
@Deprecated(message = "Testing purpose only")
internal class GetStreamSessionCollectionUseCase {

    fun execute(): Flowable<List<EkoStreamSessionEntity>> {
        return StreamSessionRepository().getStreamSessionCollection()
    }
}
