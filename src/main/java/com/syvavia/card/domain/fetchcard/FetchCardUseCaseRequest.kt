/*
 * Carries the card query option that FetchCardUseCase passes to fetchAll.
 */
package com.syvavia.card.domain.fetchcard

import com.syvavia.card.domain.UseCase
import com.syvavia.card.model.cardquery.CardQueryOption

class FetchCardUseCaseRequest(
        val cardQueryOption: CardQueryOption) : UseCase.Request
