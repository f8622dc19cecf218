/*
 * Copies the name settings from Contacts.getNameSettings() field by field into a new
 * CheckIOActor.NameSettings, reading them again on each call.
 */
package com.syvavia.presentation.checkin.common

import com.syvavia.checkin.entity.CheckIOActor
import com.syvavia.contacts.model.Contacts

object CheckInConverter {
  fun actorNameSettings(): CheckIOActor.NameSettings {
    val nameSettings = Contacts.getNameSettings()
    return CheckIOActor.NameSettings(
        userId = nameSettings.userId,
        isMailRestricted = nameSettings.isMailRestricted,
        fallbackName = nameSettings.fallbackName
    )
  }
}
