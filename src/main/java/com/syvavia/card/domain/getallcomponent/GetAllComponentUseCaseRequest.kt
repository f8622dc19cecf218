/*
 * Identifies the card whose components GetAllComponentUseCase loads.
 */
package com.syvavia.card.domain.getallcomponent

import com.syvavia.card.domain.UseCase

class GetAllComponentUseCaseRequest(val cardId: String) : UseCase.Request
