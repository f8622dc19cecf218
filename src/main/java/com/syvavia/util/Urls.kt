/*
 * Builds server and admin panel URLs from base URLs kept in preferences. The bases are read on
 * every call, so a changed server takes effect at once.
 */
package com.syvavia.util

import com.syvavia.data.preferences.EkoSharedPreferencesSingleWrapper

object Urls {

    fun adminPanel(): String = EkoSharedPreferencesSingleWrapper.adminPanelUrl()

    /**
     * Same as adminPanel(). No settings-specific path is added.
     */
    fun adminPanelSettings(): String = Urls.adminPanel()

    fun invite(userId: String): String {
        val inviteUrl = EkoSharedPreferencesSingleWrapper.serverHttpUrl()
        // For example, userId "42" gives base + "/invite?id=42&v=1&device=android".
        return inviteUrl + String.format("/invite?id=%s&v=1&device=android", userId)
    }

    fun resetPassword(): String {
        val serverHttpUrl = EkoSharedPreferencesSingleWrapper.serverHttpUrl()
        // The r parameter holds the login URL on the same server. With base B, the result is
        // B/password/forgot?r=B/login.
        return serverHttpUrl + "/password/forgot" + "?r=" +
            serverHttpUrl + "/login"
    }

    /**
     * Only the path, which matches the end of the r target used above.
     */
    fun resetPasswordDonePart(): String = "/login"

    fun createFormTemplate(): String {
        return Urls.adminPanel() + "/forms/"
    }

    fun library(): String {
        return adminPanel() + "/content/view/category"
    }

    fun webView(): String {
        return EkoSharedPreferencesSingleWrapper.serverHttpUrl() + "/webview/v2"
    }

    fun changePasswordUrl(): String {
        val serverHttpUrl = EkoSharedPreferencesSingleWrapper.serverHttpUrl()
        return serverHttpUrl + "/password/change" + "?r=" +
            serverHttpUrl + "/login"
    }

    fun stickers(): String {
        return EkoSharedPreferencesSingleWrapper.serverHttpUrl() + "/stickers/assets/"
    }

    fun oktaResponse(): String {
        // Ends at "code=", so the caller appends the code value.
        return EkoSharedPreferencesSingleWrapper.serverHttpUrl() + "/sso/saml/code?code="
    }
}
