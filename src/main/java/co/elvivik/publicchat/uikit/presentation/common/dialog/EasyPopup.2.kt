package co.elvivik.publicchat.uikit.presentation.common.dialog

/**
 * Appears unused in this file; keep the name if other code reads it.
 */
private const val MAX_ITEM_COUNT_COUNT = 4
