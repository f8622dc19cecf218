package co.elvivik.publicchat.uikit.presentation.base

/**
 * One row of a kit list; [apiKey] names the kind of row.
 */
abstract class AmityViewHolderItem(val apiKey: String)
