/*
 * Holds one event invitee, with JSON names for its id, reply and notes; only value is non-null.
 */
package com.syvavia.calendar.model

import com.google.gson.annotations.SerializedName

data class EventInvitee(
        @SerializedName("_id")
        val inviteeId: String?,
        @SerializedName("reply")
        var response: EventResponse?,
        @SerializedName("notes")
        var note: String?,
        val type: EventInviteeType?,
        val value: String
)
