/*
 * Reads the client menu url and the icon id and color from settings.clientMenu. Safe calls turn a
 * missing object or key into null, and null becomes an empty string. An exception is also caught
 * and returns an empty string, and it is not logged.
 */
package com.syvavia.config.model.custom

import com.syvavia.config.model.FeatureConfig

class ClientMenuConfig : FeatureConfig() {

    /**
     * Example: a config whose settings object has no clientMenu ends the safe-call chain at null,
     * so the method returns "". A url value that cannot be read as a string throws, and the catch
     * also returns "".
     */
    fun getURL(): String {
        val url: String? = try {
            configJson?.getAsJsonObject("settings")
                    ?.getAsJsonObject("clientMenu")
                    ?.get("url")
                    ?.asString
        } catch (e: Exception) {
            ""
        }

        return url ?: ""
    }

    fun getIconId(): String {
        val iconId: String? = try {
            configJson?.getAsJsonObject("settings")
                    ?.getAsJsonObject("clientMenu")
                    ?.getAsJsonObject("icon")
                    ?.get("id")
                    ?.asString
        } catch (e: Exception) {
            ""
        }

        return iconId ?: ""
    }

    fun getIconColor(): String {
        val iconColor: String? = try {
            configJson?.getAsJsonObject("settings")
                    ?.getAsJsonObject("clientMenu")
                    ?.getAsJsonObject("icon")
                    ?.get("color")
                    ?.asString
        } catch (e: Exception) {
            ""
        }

        return iconColor ?: ""
    }
    companion object {
        const val CLIENT_MENU_PREFIX = "com.syvavia.clientmenu."
    }
}
