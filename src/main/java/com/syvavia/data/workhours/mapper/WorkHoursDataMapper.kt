/*
 * Converts a schedule both ways between a list of day names and seven per-weekday flags, using two
 * overloaded map functions. Each call builds a fresh object and leaves its input untouched.
 */
package com.syvavia.data.workhours.mapper

import com.syvavia.data.workhours.WorkDaysData.Day
import com.syvavia.data.workhours.dto.WorkHoursDto
import com.syvavia.data.workhours.entity.WorkHoursEntity
import java.util.ArrayList

/**
 * Mapper to convert between remote/local work hours.
 */
class WorkHoursDataMapper {

  companion object {

    /**
     * Null scalars become false or empty strings. Names matching no Day value fall through the
     * when and are ignored. Duplicates are harmless: Day.MONDAY.day listed twice sets only
     * isMondaySelected.
     */
    fun map(dto: WorkHoursDto): WorkHoursEntity {
      val entity = WorkHoursEntity()
      entity.isEnable = dto.enabled ?: false
      entity.startWorkingTime = dto.workTimeStart ?: ""
      entity.endWorkingTime = dto.workTimeEnd ?: ""
      entity.timeZoneId = dto.timezone ?: ""
      entity.lastUpdate = dto.lastUpdate ?: ""
      // A null workDays list leaves all seven flags false, the same as an empty list.
      dto.workDays?.let { days ->
        days.forEach { day ->
          when (day) {
            Day.SUNDAY.day -> entity.isSundaySelected = true
            Day.MONDAY.day -> entity.isMondaySelected = true
            Day.TUESDAY.day -> entity.isTuesdaySelected = true
            Day.WEDNESDAY.day -> entity.isWednesdaySelected = true
            Day.THURSDAY.day -> entity.isThursdaySelected = true
            Day.FRIDAY.day -> entity.isFridaySelected = true
            Day.SATURDAY.day -> entity.isSaturdaySelected = true
          }
        }
      }
      return entity
    }

    /**
     * lastUpdate is not copied here, so the returned DTO keeps its empty-string default for that
     * field.
     */
    fun map(entity: WorkHoursEntity): WorkHoursDto {
      val dto = WorkHoursDto()
      dto.enabled = entity.isEnable
      dto.workTimeStart = entity.startWorkingTime
      dto.workTimeEnd = entity.endWorkingTime
      dto.timezone = entity.timeZoneId
      // Days are rebuilt in fixed Sunday-to-Saturday order. A list of Day.FRIDAY.day then
      // Day.MONDAY.day comes back with Monday first after a round trip.
      val days = ArrayList<String>()
      if (entity.isSundaySelected) {
        days.add(Day.SUNDAY.day)
      }
      if (entity.isMondaySelected) {
        days.add(Day.MONDAY.day)
      }
      if (entity.isTuesdaySelected) {
        days.add(Day.TUESDAY.day)
      }
      if (entity.isWednesdaySelected) {
        days.add(Day.WEDNESDAY.day)
      }
      if (entity.isThursdaySelected) {
        days.add(Day.THURSDAY.day)
      }
      if (entity.isFridaySelected) {
        days.add(Day.FRIDAY.day)
      }
      if (entity.isSaturdaySelected) {
        days.add(Day.SATURDAY.day)
      }
      dto.workDays = days
      return dto
    }
  }
}
