package com.elvivik.socialcloud.uikit

import com.elvivik.socialcloud.uikit.feed.settings.AmitySocialUISettings

/**
 * Entry of the social UI kit: the one settings object of its screens.
 */
object AmityUIKitClient {

    private val socialUISettings = AmitySocialUISettings()

    fun getSocialUISettings(): AmitySocialUISettings = socialUISettings
}
