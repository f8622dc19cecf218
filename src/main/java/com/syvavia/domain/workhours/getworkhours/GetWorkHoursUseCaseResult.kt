/*
 * Status from GetWorkHoursUseCase. Its data stays a default WorkHours unless the status is
 * IS_ENABLE.
 */
package com.syvavia.domain.workhours.getworkhours

import com.syvavia.domain.UseCase
import com.syvavia.domain.workhours.`object`.WorkHours

class GetWorkHoursUseCaseResult(val status: GetWorkHoursUseCase.STATUS) : UseCase.Result {

    var data: WorkHours = WorkHours()
}
