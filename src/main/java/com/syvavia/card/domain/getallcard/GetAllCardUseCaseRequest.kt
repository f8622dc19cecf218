/*
 * Input for GetAllCardUseCase, which reads only cardQueryOption; groupId may be null.
 */
package com.syvavia.card.domain.getallcard

import com.syvavia.card.domain.UseCase
import com.syvavia.card.model.cardquery.CardQueryOption
import javax.inject.Inject

class GetAllCardUseCaseRequest @Inject constructor(
        val cardQueryOption: CardQueryOption,
        val groupId: String?
) : UseCase.Request
