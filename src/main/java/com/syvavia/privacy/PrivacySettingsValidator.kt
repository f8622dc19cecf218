/*
 * Decides whether a custom field of a given type may be shown for a user. It is shown for the
 * signed-in user, when privacy is disabled, or when the type is not filtered.
 */
package com.syvavia.privacy

import com.syvavia.App.Eko
import com.syvavia.core.model.privacy.settings.PrivacySettings
import com.syvavia.data.preferences.EkoSharedPreferencesSingleWrapper

class PrivacySettingsValidator  {

    companion object {

        fun shouldDisplayField(userId : String, type : String) : Boolean {

            val isCurrentUser = EkoSharedPreferencesSingleWrapper.myUserId().equals(userId, ignoreCase = true)

            // Waits synchronously for the settings; on error a default PrivacySettings is used
            // instead.
            val privacySettings = Eko.app().domain.privacySettingsGet.execute()
                .onErrorReturnItem(PrivacySettings())
                .blockingGet() as PrivacySettings

            val filterIncluded = privacySettings.requireFilteredCustomFieldTypes().contains(type)

            val privacyEnable = privacySettings.requireEnabled()

            // Example: another user, privacy enabled and the type filtered gives false.
            return isCurrentUser || !filterIncluded || !privacyEnable
        }
    }
}
