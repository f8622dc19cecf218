/*
 * Exposes three chat settings read from the "settings" object of the inherited configJson. Each
 * getter parses the JSON again on every access. A missing key makes get return null, the following
 * call on null throws inside the try, and the getter logs the error and returns a fixed default.
 */
package com.syvavia.config.model.custom

import com.syvavia.config.model.FeatureConfig
import timber.log.Timber

class ChatConfig : FeatureConfig() {

    val canLeaveDirectChat: Boolean
        get() {
            return try {
                configJson
                        .getAsJsonObject("settings")
                        .get("canLeaveDirectChat")
                        .asBoolean
            } catch (e: Exception) {
                Timber.tag(this::class.java.simpleName).e(e)
                false
            }
        }

    /**
     * Falls back to 20 when the key is missing or cannot be read as an int.
     */
    val maxMentionPerMessage: Int
        get() {
            return try {
                configJson
                        .getAsJsonObject("settings")
                        .get("maxMentionPerMessage")
                        .asInt
            } catch (e: Exception) {
                Timber.tag(this::class.java.simpleName).e(e)
                20
            }
        }

    /**
     * Falls back to 50 when the key is missing or cannot be read as an int.
     */
    val maxMemberCountAllowMentionAll: Int
        get() {
            return try {
                configJson
                        .getAsJsonObject("settings")
                        .get("maxMemberCountAllowMentionAll")
                        .asInt
            } catch (e: Exception) {
                Timber.tag(this::class.java.simpleName).e(e)
                50
            }
        }


}
