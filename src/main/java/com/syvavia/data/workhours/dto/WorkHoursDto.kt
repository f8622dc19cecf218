/*
 * Nullable work hours schedule fields, defaulting to false, an empty list or empty strings.
 */
package com.syvavia.data.workhours.dto

import java.util.ArrayList

class WorkHoursDto {

  var enabled: Boolean? = false
  var workDays: List<String>? = ArrayList()
  var workTimeStart: String? = ""
  var workTimeEnd: String? = ""
  var lastUpdate: String? = ""
  var timezone: String? = ""
}
