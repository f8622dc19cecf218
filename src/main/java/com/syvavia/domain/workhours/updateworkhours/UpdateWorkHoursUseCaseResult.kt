/*
 * The one status value in each result emitted by UpdateWorkHoursUseCase.
 */
package com.syvavia.domain.workhours.updateworkhours

import com.syvavia.domain.UseCase

class UpdateWorkHoursUseCaseResult(val status: UpdateWorkHoursUseCase.STATUS) : UseCase.Result
