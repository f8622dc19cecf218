/*
 * Request type for GetCardUnreadCountUseCase; it carries no data.
 */
package com.syvavia.card.domain.getunreadcount

import com.syvavia.card.domain.UseCase

class GetCardUnreadCountUseCaseRequest : UseCase.Request
