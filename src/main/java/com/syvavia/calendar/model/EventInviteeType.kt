/*
 * Maps each invitee kind to its API string and back; fromApiKey matches exactly and turns any
 * unknown string into External.
 */
package com.syvavia.calendar.model

sealed class EventInviteeType(val apiKey: String) {

    object Internal : EventInviteeType(apiKey = "INTERNAL")
    object External : EventInviteeType(apiKey = "EXTERNAL")

    companion object {

        fun fromApiKey(apiKey: String): EventInviteeType {
            // Matching is case-sensitive, so "internal" falls through to External.
            return when (apiKey) {
                Internal.apiKey -> Internal
                External.apiKey -> External
                else -> External
            }
        }
    }
}
