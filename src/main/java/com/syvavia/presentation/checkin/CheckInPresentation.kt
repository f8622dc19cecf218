/*
 * Turns check-in data and domain values into what the screens show: string resources for actions,
 * notifications and location remarks, and text for distances, dates and initials. All functions
 * live in the companion object and keep no state. Location feedback takes two steps: the
 * distance-based getRemark picks a CheckIOLocationRemark, and the overloads that take a remark map
 * it to a string resource.
 */
package com.syvavia.presentation.checkin

import androidx.annotation.StringRes
import com.syvavia.checkin.entity.CheckIOLocationRemark
import com.syvavia.checkin.entity.CheckIOLocationRemark.IN_RANGE
import com.syvavia.checkin.entity.CheckIOLocationRemark.LOCATION_NOT_FOUND
import com.syvavia.checkin.entity.CheckIOLocationRemark.OUT_OF_RANGE
import com.syvavia.data.checkin.CheckInData
import com.syvavia.domain.checkin.CheckInDomain
import com.syvavia.eko.R
import com.syvavia.eko.Utils.DateFormatter
import com.syvavia.util.Extension
import org.joda.time.Instant
import java.text.SimpleDateFormat
import java.util.Date

class CheckInPresentation {

  enum class Action(@StringRes val actionName: Int) {
    CHECK_IN(R.string.check_in_action_checked_in),
    CHECK_OUT(R.string.check_in_action_checked_out),
    UPDATE_LOCATION(R.string.check_in_action_updated_location),
    ;
  }

  enum class Notification(@StringRes val notificationMessage: Int) {
    ADD_MANAGER(R.string.check_in_notifications_text_has_been_added_manager),
    REMOVE_MANGER(R.string.check_in_notifications_text_has_been_removed_from_manager),
    ADD_DIRECT_REPORT(R.string.check_in_notifications_text_has_been_added_direct_report),
    REMOVE_DIRECT_REPORT(R.string.check_in_notifications_text_has_been_removed_from_direct_report),
    ;
  }

  /**
   * CHECK_OUT_DATE_FORMAT reads DateFormatter.getTimePattern2() once, when the enum is first
   * loaded, while the date functions below read it again on every call.
   */
  enum class DateFormat(val format: String) {
    LOG_HEADER_DATE_FORMAT("MMMM yyyy"),
    LOG_ITEM_DAY_FORMAT("EE"),
    CHECK_OUT_DATE_FORMAT("${DateFormatter.getTimePattern2()}, dd/MM/yy"),
    ;
  }

  companion object {

    /**
     * Any key other than the check-in or update-location key, unknown ones included, becomes
     * CHECK_OUT.
     */
    fun getAction(domainAction: String): Action {
      return when (domainAction) {
        CheckInData.Action.CHECK_IN.actionKey -> {
          Action.CHECK_IN
        }
        CheckInData.Action.UPDATE_LOCATION.actionKey -> {
          Action.UPDATE_LOCATION
        }
        else -> Action.CHECK_OUT
      }
    }

    fun getNotificationType(domainNotificationType: CheckInDomain.Notification): Notification {
      return when (domainNotificationType) {
        CheckInDomain.Notification.REMOVE_MANGER -> Notification.REMOVE_MANGER
        CheckInDomain.Notification.REMOVE_DIRECT_REPORT -> Notification.REMOVE_DIRECT_REPORT
        else -> {
          Notification.ADD_MANAGER
        }
      }
    }

    /**
     * distance is in metres: 2500.0 gives 2.5, which is above 1, so kilometres rounded to two
     * places; 1000.0 gives exactly 1.0, so it stays in metres. Any exception yields an empty
     * string.
     */
    fun getReadableDistance(distance: Double): String {
      val distanceInKM = distance / 1000
      return try {
        if (distanceInKM > 1) {
          "${with(Extension) { distanceInKM.round(2) }} km"
        } else {
          "${with(Extension) { distance.round(2) }} m"
        }
      } catch (e: Exception) {
        ""
      }

    }

    fun getCheckInDate(): String {
      val sdf = SimpleDateFormat(
          "EEEE, dd MMM yyyy, ${DateFormatter.getTimePattern2()}"
      )
      return sdf.format(Date(System.currentTimeMillis()))
    }

    /**
     * Joda-Time parses an ISO-8601 timeStamp and throws if it is malformed; the result is
     * formatted in the default locale and time zone, and getLatCheckInTime does the same.
     */
    fun getNotificationDate(timeStamp: String): String {
      val sdf = SimpleDateFormat("${DateFormatter.getTimePattern2()}, dd/MM/yy")
      val netDate = Date(Instant.parse(timeStamp).millis)
      return sdf.format(netDate)
    }

    fun getLatCheckInTime(timeStamp: String): String {
      val sdf = SimpleDateFormat("${DateFormatter.getTimePattern2()}, dd/MM/yy")
      val netDate = Date(Instant.parse(timeStamp).millis)
      return sdf.format(netDate)
    }

    /**
     * Takes the first letter of firstname, then that of lastname or, if lastname is null or empty,
     * of the second piece of firstname split on single spaces: ("john smith", null) gives "js",
     * capitalized to "Js"; both null give an empty string.
     */
    fun getAlphabetFromName(
      firstname: String?,
      lastname: String?
    ): CharSequence {
      val stringBuilder = StringBuilder()
      if (!firstname.isNullOrEmpty()) {
        stringBuilder.append(firstname[0])
      }
      if (!lastname.isNullOrEmpty()) {
        stringBuilder.append(lastname[0])
      } else {
        firstname?.split(" ")
            ?.let { if (it.size > 1 && it[1].isNotEmpty()) stringBuilder.append(it[1][0]) }
      }
      return stringBuilder.toString()
          .capitalize()
    }

    /**
     * -1.0 must match exactly to mean no location; a distance equal to radious counts as in range,
     * so 100.0 with radious 100 is IN_RANGE and 100.5 is OUT_OF_RANGE.
     */
    fun getRemark(
      distance: Double,
      radious: Int
    ): CheckIOLocationRemark {
      return when {
        distance == -1.0 -> {
          LOCATION_NOT_FOUND
        }
        distance > radious -> {
          OUT_OF_RANGE
        }
        else -> {
          IN_RANGE
        }
      }
    }

    /**
     * Only OUT_OF_RANGE gets a range warning, worded for check-out when action equals the
     * check-out key and for check-in otherwise; other remarks get the unidentified-location
     * string.
     */
    @StringRes
    fun getRemark(
      action: String,
      remarks: CheckIOLocationRemark
    ): Int {
      return if (action == CheckInData.Action.CHECK_OUT.actionKey) {
        when (remarks) {
          OUT_OF_RANGE -> R.string.check_out_location_out_range_warning
          else -> R.string.check_in_unidentified_user_location
        }
      } else {
        when (remarks) {
          OUT_OF_RANGE -> R.string.checked_in_location_out_range_warning
          else -> R.string.check_in_unidentified_user_location
        }
      }
    }

    @StringRes
    fun getRemark(remark: CheckIOLocationRemark): Int {
      return if (remark == LOCATION_NOT_FOUND) {
        R.string.check_in_unidentified_user_location
      } else {
        R.string.check_in_location_out_range_warning
      }
    }
  }
}
