/*
 * Holds the commendation use case status; the use case sets data only for DATA_FOUND, otherwise it
 * stays null.
 */
package com.syvavia.domain.commendation.getstatus

import com.syvavia.domain.UseCase
import com.syvavia.domain.commendation.`object`.CommendationStatus

class GetCommendationStatusUseCaseResult(val status: GetCommendationStatusUseCase.Status) : UseCase.Result {
    var data: CommendationStatus? = null
}
