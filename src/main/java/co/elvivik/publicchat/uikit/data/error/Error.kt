package co.elvivik.publicchat.uikit.data.error

/**
 * The error body of the kit's account server: its error code and the message to show.
 */
data class Error(val code: Int, val message: String)
