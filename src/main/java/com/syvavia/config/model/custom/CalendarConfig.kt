/*
 * Reads settings.isGoogleCalendarSyncEnabled from the inherited configJson. A missing object or
 * key, a value of the wrong type, or any other exception is logged and then treated as false.
 */
package com.syvavia.config.model.custom

import com.syvavia.config.model.FeatureConfig
import timber.log.Timber

class CalendarConfig : FeatureConfig() {

    fun isGoogleSyncEnabled(): Boolean {
        return try {
            configJson
                .getAsJsonObject("settings")
                .get("isGoogleCalendarSyncEnabled")
                .asBoolean
        } catch (e: Exception) {
            Timber.tag(javaClass.simpleName).e(e)
            false
        }
    }

}
