/*
 * Runs ValidateWorkHoursUseCase on WorkHours values and checks the status and the ordered list of
 * errors it returns. The hours helper starts from a complete setting and changes one field at a
 * time. The errors helper compares against an empty WorkHours unless a previous setting is passed,
 * so only the tests that pass one reach the unchanged-settings rule.
 */
package com.syvavia.domain

import com.syvavia.domain.workhours.`object`.WorkHours
import com.syvavia.domain.workhours.validateworkhours.ValidateWorkHoursUseCase
import com.syvavia.domain.workhours.validateworkhours.ValidateWorkHoursUseCase.ERROR
import com.syvavia.domain.workhours.validateworkhours.ValidateWorkHoursUseCaseRequest
import org.junit.Assert.assertEquals
import org.junit.Test

/** The checks that the work hours settings pass before they are saved. */
class WorkHoursRulesTest {

    /**
     * The defaults make a valid setting: Monday selected, 09:00 to 17:30 in Asia/Bangkok.
     */
    private fun hours(start: String = "09:00", end: String = "17:30", zone: String = "Asia/Bangkok",
                      monday: Boolean = true) = WorkHours().apply {
        isMondaySelected = monday
        startWorkingTime = start
        endWorkingTime = end
        timeZoneId = zone
    }

    private fun errors(new: WorkHours, last: WorkHours = WorkHours()) =
        ValidateWorkHoursUseCase().execute(ValidateWorkHoursUseCaseRequest(new, last)).blockingSingle()

    @Test
    fun completeNewSettingsAreValid() {
        val result = errors(hours())
        assertEquals(ValidateWorkHoursUseCase.STATUS.IS_VALID, result.status)
        assertEquals(emptyList<ERROR>(), result.errors)
    }

    @Test
    fun everyMissingValueIsReportedAtOnce() {
        val result = errors(hours(start = "", end = "", zone = "", monday = false))
        assertEquals(ValidateWorkHoursUseCase.STATUS.IS_INVALID, result.status)
        // All four missing values come back together and in this order, so the validator does not
        // stop at the first error.
        assertEquals(listOf(ERROR.MISSING_START_TIME, ERROR.MISSING_END_TIME, ERROR.MISSING_TIME_ZONE,
            ERROR.MISSING_WORK_DAY), result.errors)
    }

    @Test
    fun theEndMustComeAfterTheStartOnTheSameDay() {
        assertEquals(listOf(ERROR.END_TIME_BEFORE_START_TIME), errors(hours(start = "17:00", end = "09:00")).errors)
        // An end equal to the start is refused, so the end must be strictly later.
        assertEquals(listOf(ERROR.END_TIME_BEFORE_START_TIME), errors(hours(start = "09:00", end = "09:00")).errors)
        assertEquals(emptyList<ERROR>(), errors(hours(start = "09:00", end = "23:59")).errors)
    }

    @Test
    fun unchangedSettingsAreRefusedOnlyWhenOtherwiseValid() {
        assertEquals(listOf(ERROR.SAME_AS_CURRENT_SETTINGS), errors(hours(), hours()).errors)
        // Here both settings are identical, yet only the missing zone is reported, so the
        // unchanged check is skipped while another error exists.
        assertEquals(listOf(ERROR.MISSING_TIME_ZONE), errors(hours(zone = ""), hours(zone = "")).errors)
    }
}
