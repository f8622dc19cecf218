/*
 * Holds the CardDB that GetCardUseCase emits; data can be reassigned only from within this module.
 */
package com.syvavia.card.domain.getcard

import com.syvavia.card.data.realm.CardDB
import com.syvavia.card.domain.UseCase

class GetCardUseCaseResult(data: CardDB) : UseCase.Result {
    var data: CardDB = data
        internal set
}
