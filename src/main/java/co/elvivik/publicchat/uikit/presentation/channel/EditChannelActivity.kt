package co.elvivik.publicchat.uikit.presentation.channel

/**
 * Upper limit for the display name length in the edit screen.
 */
private const val MAX_DISPLAY_NAME_COUNT = 100
