/*
 * Result holding only the LOADING, SUCCESS or FAIL status that DeleteWorkHoursUseCase emits.
 */
package com.syvavia.domain.workhours.deleteworkhours

import com.syvavia.domain.UseCase

class DeleteWorkHoursUseCaseResult(val status: DeleteWorkHoursUseCase.STATUS) : UseCase.Result
