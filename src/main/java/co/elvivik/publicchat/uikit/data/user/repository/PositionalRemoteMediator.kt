package co.elvivik.publicchat.uikit.data.user.repository

/**
 * Default maximum page number; its value is zero.
 */
private const val DEFAULT_MAX_PAGE_NUMBER = 0
