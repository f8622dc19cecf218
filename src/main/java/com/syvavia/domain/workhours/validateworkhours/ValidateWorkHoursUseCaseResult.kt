/*
 * Outcome of ValidateWorkHoursUseCase: a status plus the errors found, listed in the order the
 * checks ran.
 */
package com.syvavia.domain.workhours.validateworkhours

import com.syvavia.domain.UseCase

class ValidateWorkHoursUseCaseResult(val status: ValidateWorkHoursUseCase.STATUS) : UseCase.Result {
    /**
     * Stays empty for IS_VALID; execute assigns it only when validation found errors.
     */
    var errors: List<ValidateWorkHoursUseCase.ERROR> = ArrayList()
}
