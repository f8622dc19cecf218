/*
 * Builds the intents that open the app's screens and reads their extras back, with each screen's
 * request code and extra keys kept as constants next to its intent. Each with method stores one
 * extra and returns the same intent, so calls can be chained. The matching companion getter reads
 * the same key on the receiving side, so the two must change together. EventIntent and
 * TimeZoneIntent extend the sealed class, while ExternalUserIntent and SettingsIntent extend
 * Intent directly and are only nested in it. The request codes run from 0 to 5 with no repeats,
 * including the outer companion's.
 */
package com.syvavia.calendar.presentation.activity.intent

import android.content.Context
import android.content.Intent
import com.syvavia.calendar.model.EventType
import com.syvavia.calendar.presentation.activity.EventActivity
import com.syvavia.calendar.presentation.activity.ExternalUserActivity
import com.syvavia.calendar.presentation.activity.SettingsActivity
import com.syvavia.calendar.presentation.activity.TimeZoneActivity
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

sealed class CalendarIntent(context: Context?, clazz: Class<*>) : Intent(context, clazz) {

  class EventIntent(context: Context?) : CalendarIntent(context, EventActivity::class.java) {
    companion object {
      const val REQUEST_CODE = 0
      const val EXTRA_ID = "EXTRA_ID"
      const val EXTRA_EVENT_ID = "EXTRA_EVENT_ID"
      const val EXTRA_EVENT_TYPE = "EXTRA_EVENT_TYPE"
      const val EXTRA_DATE_TIME = "EXTRA_DATE_TIME"

      fun getId(intent: Intent): String? {
        return intent.getStringExtra(EXTRA_ID)
      }

      fun getEventId(intent: Intent): String? {
        return intent.getStringExtra(EXTRA_EVENT_ID)
      }

      fun getType(intent: Intent): String? {
        return intent.getStringExtra(EXTRA_EVENT_TYPE)
      }

      /**
       * A missing extra returns 0L, which cannot be told apart from an instant of epoch
       * millisecond zero.
       */
      fun getDateTime(intent: Intent): Long {
        return intent.getLongExtra(EXTRA_DATE_TIME, 0L)
      }
    }

    fun withId(id: String): EventIntent {
      putExtra(EXTRA_ID, id)
      return this@EventIntent
    }

    fun withEventId(eventId: String?): EventIntent {
      putExtra(EXTRA_EVENT_ID, eventId)
      return this@EventIntent
    }

    fun withType(type: EventType): EventIntent {
      // Stores the type's apiKey string rather than the enum, so getType returns that string.
      putExtra(EXTRA_EVENT_TYPE, type.apiKey)
      return this@EventIntent
    }

    fun withDateTime(dateTime: DateTime): EventIntent {
      // Only the instant in milliseconds is stored, not the zone, so the reader must pick a zone
      // itself.
      putExtra(EXTRA_DATE_TIME, dateTime.millis)
      return this@EventIntent
    }

  }


  class TimeZoneIntent(context: Context) : CalendarIntent(context, TimeZoneActivity::class.java) {
    companion object {
      const val REQUEST_CODE = 1
      const val EXTRA_TIME_ZONE = "EXTRA_TIME_ZONE"

      fun getTimeZone(intent: Intent): DateTimeZone {
        // If the extra is missing, id is null, and Joda's forID(null) returns the default zone
        // instead of failing.
        val id = intent.getStringExtra(EXTRA_TIME_ZONE)
        return DateTimeZone.forID(id)
      }
    }

    fun withTimeZone(timeZone: DateTimeZone): TimeZoneIntent {
      putExtra(EXTRA_TIME_ZONE, timeZone.id)
      return this@TimeZoneIntent
    }
  }

  /**
   * Because this is not a CalendarIntent subtype, a `when` over the sealed class does not cover
   * it. Its email key has no helper here.
   */
  class ExternalUserIntent(context: Context) : Intent(context, ExternalUserActivity::class.java) {
    companion object {
      const val REQUEST_CODE = 2
      const val EXTRA_EMAIL_ADDRESS = "EXTRA_EMAIL_ADDRESS"
    }
  }

  class SettingsIntent(context: Context) : Intent(context, SettingsActivity::class.java) {
    companion object {
      const val EXTRA_CLIENT_ID = "EXTRA_CLIENT_ID"

      fun getClientId(intent: Intent): String? {
        return intent.getStringExtra(EXTRA_CLIENT_ID)
      }
    }

    fun withClientId(clientId: String?): SettingsIntent {
      putExtra(EXTRA_CLIENT_ID, clientId)
      return this@SettingsIntent
    }
  }

  /**
   * A single shared instance, set up once when first used, for picking one openable document of
   * any MIME type.
   */
  object FilePickerIntent : Intent(Intent.ACTION_OPEN_DOCUMENT) {
    const val REQUEST_CODE = 3

    init {
      putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
      type = "*/*"
      addCategory(Intent.CATEGORY_OPENABLE)
    }
  }

  /**
   * Request codes and keys for screens that have no nested intent type here.
   */
  companion object {
    const val USER_PICKER_REQUEST_CODE = 4
    const val USER_PICKER_EXTRA_USER_ID = "USER_PICKER_EXTRA_USER_ID"
    const val GOOGLE_SIGN_IN_REQUEST_CODE = 5
  }
}
