/*
 * Wraps the card list emitted by GetAllCardUseCase; its setter is module-internal.
 */
package com.syvavia.card.domain.getallcard

import com.syvavia.card.data.realm.CardDB
import com.syvavia.card.domain.UseCase

class GetAllCardUseCaseResult(data: List<CardDB>) : UseCase.Result {
    var data: List<CardDB> = data
        internal set
}
