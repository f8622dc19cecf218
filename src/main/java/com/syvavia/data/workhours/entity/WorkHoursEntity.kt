/*
 * Keeps each weekday as its own non-null Boolean flag rather than a list of names. The class is
 * open because Realm requires model classes to be subclassable.
 */
package com.syvavia.data.workhours.entity

import io.realm.RealmObject

/**
 * Realm entity storing the work hours schedule.
 */
open class WorkHoursEntity : RealmObject() {

  var isEnable: Boolean = false
  var isSundaySelected: Boolean = false
  var isMondaySelected: Boolean = false
  var isTuesdaySelected: Boolean = false
  var isWednesdaySelected: Boolean = false
  var isThursdaySelected: Boolean = false
  var isFridaySelected: Boolean = false
  var isSaturdaySelected: Boolean = false
  var startWorkingTime: String = ""
  var endWorkingTime: String = ""
  var timeZoneId: String = ""
  var lastUpdate: String = ""

}
