package co.elvivik.publicchat.uikit.presentation.profile

/**
 * Caps on display name and description length for the profile edit screen.
 */
private const val MAX_DISPLAY_NAME_COUNT = 100
private const val MAX_DESCRIPTION_COUNT = 180
