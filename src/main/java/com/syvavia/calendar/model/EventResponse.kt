/*
 * Ties each invitation reply to the string the API uses and to the icon shown for it; fromApiKey
 * turns a stored or received string back into the matching object.
 */
package com.syvavia.calendar.model

import androidx.annotation.DrawableRes
import com.syvavia.calendar.R

sealed class EventResponse(val apiKey: String, @DrawableRes val drawableRes: Int) {

    object Accept : EventResponse(apiKey = "ACCEPT", drawableRes = R.drawable.ic_response_accepted)
    object Maybe : EventResponse(apiKey = "MAYBE", drawableRes = R.drawable.ic_response_maybe)
    /**
     * The API key for a decline is "REJECT", not "DECLINE".
     */
    object Decline : EventResponse(apiKey = "REJECT", drawableRes = R.drawable.ic_response_declined)

    /**
     * Holds 0 instead of a drawable id; 0 is never a valid Android resource id, so this reply has
     * no icon.
     */
    object NoResponse : EventResponse(apiKey = "NOREPLY", drawableRes = 0)

    companion object {

        fun fromApiKey(apiKey: String): EventResponse {
            // Any unmatched string, "NOREPLY" included, resolves to NoResponse.
            return when (apiKey) {
                Accept.apiKey -> Accept
                Maybe.apiKey -> Maybe
                Decline.apiKey -> Decline
                else -> NoResponse
            }
        }
    }
}
