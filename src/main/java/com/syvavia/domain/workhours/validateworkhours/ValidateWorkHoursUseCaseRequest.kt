/*
 * Pairs the proposed setting with the last saved one; the saved one is used only for the
 * unchanged-settings check.
 */
package com.syvavia.domain.workhours.validateworkhours

import com.syvavia.domain.UseCase
import com.syvavia.domain.workhours.`object`.WorkHours

class ValidateWorkHoursUseCaseRequest(val newSettings: WorkHours, val lastSettings: WorkHours) : UseCase.Request
