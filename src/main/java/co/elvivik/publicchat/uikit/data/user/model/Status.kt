/*
 * Closes the set of friendship states, each carrying its wire string. fromApiKey maps strings
 * back, and any unmatched string falls to Unknown.
 */
package co.elvivik.publicchat.uikit.data.user.model

sealed class Status(val apiKey: String) {
    object Pending: Status("pending")
    object Accepted: Status("accepted")
    object Unknown: Status("unknown")

    companion
    object {
        fun fromApiKey(apiKey: String) =
            when(apiKey) {
                Pending.apiKey -> Pending
                Accepted.apiKey -> Accepted
                else -> Unknown
            }
    }
}
