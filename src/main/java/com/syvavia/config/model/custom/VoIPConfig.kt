/*
 * disableGroupCall reads settings.disableGroup using safe calls. A null config, a missing object
 * or a missing key therefore gives false without an exception. The catch logs the error and
 * returns false when a failure is thrown, for example when the value cannot be read as a boolean.
 */
package com.syvavia.config.model.custom

import com.syvavia.config.model.FeatureConfig
import timber.log.Timber

class VoIPConfig : FeatureConfig() {

    val disableGroupCall: Boolean
        get() {
            return try {
                configJson
                        ?.getAsJsonObject("settings")
                        ?.get("disableGroup")
                        ?.asBoolean ?: false
            } catch (e: Exception) {
                Timber.tag(this::class.java.simpleName).e(e)
                false
            }
        }
}
