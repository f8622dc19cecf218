/*
 * Carries the WorkHours that UpdateWorkHoursUseCase maps and saves.
 */
package com.syvavia.domain.workhours.updateworkhours

import com.syvavia.domain.UseCase
import com.syvavia.domain.workhours.`object`.WorkHours

class UpdateWorkHoursUseCaseRequest(val workHours: WorkHours) : UseCase.Request
