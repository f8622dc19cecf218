package com.syvavia.card.domain.legacy

import com.syvavia.common.usecase.BaseLegacyUC
import io.reactivex.Completable
import io.reactivex.Flowable

/**
 * Fetches and stores several cards, one card.get call each; it completes when all are stored and
 * fails with the first failure.
 */
object GetCardByIdsLegacyUC : BaseLegacyUC {

    fun execute(cardIds: List<String>): Completable {
        return Flowable.fromIterable(cardIds)
                .concatMapCompletable { GetCardByIdLegacyUC.executeOnLinkedCard(it) }
    }
}
