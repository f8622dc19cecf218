/*
 * Carries the id of the card that GetCardUseCase looks up.
 */
package com.syvavia.card.domain.getcard

import com.syvavia.card.domain.UseCase

class GetCardUseCaseRequest(val cardId: String) : UseCase.Request
