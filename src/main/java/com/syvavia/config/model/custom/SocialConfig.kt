/*
 * Reads the JSON key userFeedEnabled, whose name differs from the enableUserFeed property. A
 * missing value or one that is not a boolean is logged and becomes false.
 */
package com.syvavia.config.model.custom

import com.syvavia.config.model.FeatureConfig
import timber.log.Timber

class SocialConfig : FeatureConfig() {

    val enableUserFeed: Boolean
        get() {
            return try {
                configJson
                    .getAsJsonObject("settings")
                    .get("userFeedEnabled")
                    .asBoolean
            } catch (e: Exception) {
                Timber.tag(this::class.java.simpleName).e(e)
                false
            }
        }

}
