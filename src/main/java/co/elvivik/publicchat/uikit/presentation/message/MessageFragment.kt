package co.elvivik.publicchat.uikit.presentation.message

/**
 * Bundle key for the channel id given to this fragment.
 */
private const val CHANNEL_ID_KEY = "CHANNEL_ID_KEY"
