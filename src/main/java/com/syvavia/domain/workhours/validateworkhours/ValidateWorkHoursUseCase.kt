/*
 * Checks a proposed WorkHours setting for required fields, a valid time range and a real change
 * from the saved setting. execute runs validate synchronously and wraps the outcome in a
 * single-item Flowable. An empty error list yields IS_VALID, and any error yields IS_INVALID with
 * the list attached. The checks run in a fixed order, and two of them run only when every earlier
 * check passed.
 */
package com.syvavia.domain.workhours.validateworkhours

import com.syvavia.domain.UseCase
import com.syvavia.domain.workhours.`object`.WorkHours
import io.reactivex.Flowable
import org.joda.time.LocalTime

class ValidateWorkHoursUseCase : UseCase<ValidateWorkHoursUseCaseRequest, ValidateWorkHoursUseCaseResult> {

    enum class STATUS {
        IS_VALID, IS_INVALID
    }

    enum class ERROR {
        MISSING_WORK_DAY,
        MISSING_START_TIME,
        MISSING_END_TIME,
        MISSING_TIME_ZONE,
        END_TIME_BEFORE_START_TIME,
        SAME_AS_CURRENT_SETTINGS
    }

    override fun execute(request: ValidateWorkHoursUseCaseRequest): Flowable<ValidateWorkHoursUseCaseResult> {

        val errors = validate(request)
        val result = if (errors.isEmpty()) {
            ValidateWorkHoursUseCaseResult(STATUS.IS_VALID)
        } else {
            val validateWorkHoursUseCaseResult = ValidateWorkHoursUseCaseResult(STATUS.IS_INVALID)
            validateWorkHoursUseCaseResult.errors = errors
            validateWorkHoursUseCaseResult
        }

        return Flowable.just(result)
    }

    /**
     * The checks add errors in order, so a setting with no times, no zone and no days gets
     * MISSING_START_TIME, MISSING_END_TIME, MISSING_TIME_ZONE, MISSING_WORK_DAY.
     */
    private fun validate(request: ValidateWorkHoursUseCaseRequest): MutableList<ERROR> {
        val errors = mutableListOf<ERROR>()

        if (!isStartTimeSelected(request.newSettings))
            errors.add(ERROR.MISSING_START_TIME)

        if (!isEndTimeSelected(request.newSettings))
            errors.add(ERROR.MISSING_END_TIME)

        // This check runs only when both times are present, so LocalTime.parse never sees an empty
        // string; it does not depend on the time zone or day checks below.
        if (errors.isEmpty() && !isStartAndEndTimeValid(request.newSettings))
            errors.add(ERROR.END_TIME_BEFORE_START_TIME)

        if (!isTimeZoneSelected(request.newSettings))
            errors.add(ERROR.MISSING_TIME_ZONE)

        if (!isWorkDaySelected(request.newSettings))
            errors.add(ERROR.MISSING_WORK_DAY)

        // The comparison happens only when nothing else failed, so an unchanged but otherwise
        // complete setting gets exactly one error, SAME_AS_CURRENT_SETTINGS.
        if (errors.isEmpty() && isCurrentSettings(request.newSettings, request.lastSettings))
            errors.add(ERROR.SAME_AS_CURRENT_SETTINGS)

        return errors
    }

    private fun isStartTimeSelected(request: WorkHours) = request.startWorkingTime.isNotEmpty()

    private fun isEndTimeSelected(request: WorkHours) = request.endWorkingTime.isNotEmpty()

    /**
     * End must be strictly after start and no later than 23:59; e.g. 09:00 to 09:00 fails, 22:00
     * to 23:59 passes.
     */
    private fun isStartAndEndTimeValid(request: WorkHours) = LocalTime.parse(request.endWorkingTime).isAfter(LocalTime.parse(request.startWorkingTime))
                && (LocalTime.parse(request.endWorkingTime).isEqual(LocalTime.parse("23:59")) || LocalTime.parse(request.endWorkingTime).isBefore(LocalTime.parse("23:59")))

    private fun isTimeZoneSelected(request: WorkHours) = request.timeZoneId.isNotEmpty()

    private fun isWorkDaySelected(request: WorkHours) = request.isSundaySelected ||
            request.isMondaySelected ||
            request.isTuesdaySelected ||
            request.isWednesdaySelected ||
            request.isThursdaySelected ||
            request.isFridaySelected ||
            request.isSaturdaySelected

    /**
     * isEnable and lastUpdate are not compared, so a change to only those fields still counts as
     * the current settings.
     */
    private fun isCurrentSettings(request: WorkHours, lastWorkHours: WorkHours) = request.isSundaySelected == lastWorkHours.isSundaySelected &&
            request.isMondaySelected == lastWorkHours.isMondaySelected &&
            request.isTuesdaySelected == lastWorkHours.isTuesdaySelected &&
            request.isWednesdaySelected == lastWorkHours.isWednesdaySelected &&
            request.isThursdaySelected == lastWorkHours.isThursdaySelected &&
            request.isFridaySelected == lastWorkHours.isFridaySelected &&
            request.isSaturdaySelected == lastWorkHours.isSaturdaySelected &&
            request.startWorkingTime == lastWorkHours.startWorkingTime &&
            request.endWorkingTime == lastWorkHours.endWorkingTime &&
            request.timeZoneId == lastWorkHours.timeZoneId
}
