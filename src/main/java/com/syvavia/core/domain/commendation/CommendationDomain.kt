/*
 * Holds the commendation type repository so commendation use cases share it through one injected
 * value.
 */
package com.syvavia.core.domain.commendation

import com.syvavia.core.model.commendation.type.CommendationTypeRepository
import javax.inject.Inject

data class CommendationDomain @Inject constructor(
  internal val typeRepository: CommendationTypeRepository
)
