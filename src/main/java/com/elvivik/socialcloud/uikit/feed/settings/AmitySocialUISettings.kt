package com.elvivik.socialcloud.uikit.feed.settings

/**
 * The social screens' settings that the host app sets at start (AmityUIKitClient).
 */
class AmitySocialUISettings {

    private var postSharing = AmityPostSharingSettings()

    fun setPostSharingSettings(settings: AmityPostSharingSettings) {
        postSharing = settings
    }
}
