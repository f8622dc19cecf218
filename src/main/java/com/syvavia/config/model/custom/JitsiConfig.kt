/*
 * Reads three Jitsi settings from configJson's settings object, and each value is parsed again on
 * every access. url and displayCreateMenu log failures and fall back to null and false.
 * useJitsiSDK is the exception, because it defaults to true.
 */
package com.syvavia.config.model.custom

import com.syvavia.config.model.FeatureConfig
import timber.log.Timber

class JitsiConfig : FeatureConfig() {

    val url: String?
        get() {
            return try {
                configJson
                    .getAsJsonObject("settings")
                    .get("url")
                    .asString
            } catch (e: Exception) {
                Timber.tag(this::class.java.simpleName).e(e)
                null
            }
        }

    val displayCreateMenu: Boolean
        get() {
            return try {
                configJson
                    .getAsJsonObject("settings")
                    .get("displayCreateMenu")
                    .asBoolean
            } catch (e: Exception) {
                Timber.tag(this::class.java.simpleName).e(e)
                false
            }
        }

    /**
     * A missing key makes get return null, and the safe call yields true without throwing. A
     * missing settings object, or a value that cannot be read as a boolean, is logged and also
     * yields true.
     */
    val useJitsiSDK: Boolean
        get() {
            return try {
                configJson
                    .getAsJsonObject("settings")
                    .get("useJitsiSDK")
                    ?.asBoolean ?: true
            } catch (e: Exception) {
                Timber.tag(this::class.java.simpleName).e(e)
                true
            }
        }
}
