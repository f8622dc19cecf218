/*
 * Result holding a fixed status; data is a mutable field assigned after construction and defaults
 * to null.
 */
package com.syvavia.domain.commendation.getpoints

import com.syvavia.domain.UseCase
import com.syvavia.domain.commendation.`object`.CommendationPoints

class GetCommendationPointsUseCaseResult
constructor(
    val status: GetCommendationPointsUseCase.Status
) : UseCase.Result {

    var data: CommendationPoints? = null
}
