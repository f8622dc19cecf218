/*
 * Reports whether external entries are allowed, based on settings.external. The answer stays false
 * when the config, the object or the key is missing, or when the value is malformed.
 */
package com.syvavia.config.model.custom

import com.syvavia.config.model.FeatureConfig

class DirectoryConfig : FeatureConfig() {

    fun externalAllowed(): Boolean {
        var allow = false
        try {
            allow = configJson?.getAsJsonObject(Key.Settings.value)?.get(Key.External.value)?.asBoolean ?: false
        } catch (e: Exception) {
            // Missing or malformed setting: keep the default
        }
        return allow
    }

    /**
     * Holds the JSON key names that externalAllowed uses for its lookup.
     */
    enum class Key(val value: String) {
        Settings("settings"),
        External("external")
    }
}
