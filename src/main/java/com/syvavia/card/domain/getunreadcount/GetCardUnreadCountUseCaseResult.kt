/*
 * Result type for GetCardUnreadCountUseCase, with no fields.
 */
package com.syvavia.card.domain.getunreadcount

import com.syvavia.card.domain.UseCase

class GetCardUnreadCountUseCaseResult : UseCase.Result
