/*
 * Turns a ConferenceData's action string into one of three actions, each run through
 * execute(context). from() picks the action by exact, case-sensitive match: "open_url" opens the
 * URL in an external viewer, "open" starts a Jitsi conference, and any other value, for example
 * "OPEN", does nothing.
 */
package com.syvavia.jitsi

import android.content.Context

import com.syvavia.Models.ConferenceData
import com.syvavia.contacts.model.Contact
import com.syvavia.realm.AccountDBGetter

sealed class ConferenceActionType(val conferenceData: ConferenceData) {

    class UnknownAction(conferenceData: ConferenceData) :
        ConferenceActionType(conferenceData) {
        override fun execute(context: Context) {
            // Do nothing
        }
    }

    class OpenUrlAction(conferenceData: ConferenceData) :
        ConferenceActionType(conferenceData) {
        override fun execute(context: Context) {
            JitsiMeet().openUrl(context, conferenceData.url)
        }
    }

    class StartJitsiAction(conferenceData: ConferenceData) :
        ConferenceActionType(conferenceData) {
        override fun execute(context: Context) {
            // Runs only when the first account record exists; otherwise execute does nothing. A
            // null room or name becomes an empty string, and the account's user is cast to
            // Contact? for the participant details.
            AccountDBGetter.with().first().get()?.run {
                JitsiMeet().start(
                    context,
                    conferenceData.url,
                    conferenceData.room ?: "",
                    conferenceData.name ?: "",
                    conferenceData.token,
                    user as Contact?
                )
            }
        }
    }

    abstract fun execute(context: Context)

    companion object {
        // The checks are exclusive, so their order does not change the result; for example
        // "open_url" matches only the first branch.
        fun from(conferenceData: ConferenceData): ConferenceActionType =
            when {
                isOpenUrl(conferenceData.action) -> OpenUrlAction(conferenceData)
                isOpen(conferenceData.action) -> StartJitsiAction(conferenceData)
                else -> UnknownAction(conferenceData)
            }

        fun isOpenUrl(actionType: String) = actionType == "open_url"
        fun isOpen(actionType: String) = actionType == "open"
    }
}
