/*
 * Puts every given settings row into the collection when it is constructed.
 */
package com.syvavia.presentation.checkin.settings

import com.pedrogomez.renderers.ListAdapteeCollection

class CheckInSettingsCollection(val settings: List<CheckInSettingsItem>): ListAdapteeCollection<CheckInSettingsItem>() {

  init {
    addAll(settings)
  }
}
