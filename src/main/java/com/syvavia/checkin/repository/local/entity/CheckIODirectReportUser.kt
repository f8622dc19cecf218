package com.syvavia.checkin.repository.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.syvavia.checkin.entity.CheckIOActor

@Entity
data class CheckIODirectReportUser(
  @PrimaryKey
  override var _id: String = "no_id",
  var email: String? = null,
  var nid: String = "",
  var username: String = "",
  var firstname: String = "",
  var lastname: String = "",
  var position: String = "",
  var avatar: String = "",
  var checkinLog: LastCheckInTime? = null
): CheckIOUniqueEntity {

  class NameSettings(val userId: String, val isMailRestricted: Boolean, val fallbackName: String)

  fun fullName(contactNameSettings: NameSettings): String {
    /**
     * Falls back only when both firstname and lastname are empty; otherwise either part alone
     * yields the name.
     */
    return if (Pair(firstname, lastname) == Pair("", "")) {
      fallbackName(contactNameSettings)
    } else {
      (firstname + " " + lastname).trim()
    }
  }

  private fun displayEmail(contactNameSettings: NameSettings): String? {
    // Another user's e-mail is hidden when mail is restricted, so the given fallbackName is used;
    // otherwise the e-mail is shown.
    return if (contactNameSettings.userId != _id && contactNameSettings.isMailRestricted) null
    else email
  }

  private fun fallbackName(contactNameSettings: NameSettings): String {
    return displayEmail(contactNameSettings) ?: contactNameSettings.fallbackName
  }

  /**
   * A null email is passed on as an empty string.
   */
  fun toActor(): CheckIOActor {
    return CheckIOActor(_id, email.orEmpty(), nid, username, firstname, lastname, position, avatar)
  }
}
