package co.elvivik.publicchat.uikit.presentation.base

/**
 * Marks the kit's view models: plain classes that a screen creates and that hand its calls on to
 * the use cases; it declares no members.
 */
interface AmityViewModel
