/*
 * Wraps the Jitsi Meet SDK and Android's view intent. start first sets the SDK's default options
 * from the server URL, then builds per-call options with the room, subject, optional user info and
 * token, and launches JitsiMeetActivity. init has to run before launch, because the server URL
 * reaches the call only through those defaults.
 */
package com.syvavia.jitsi

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import com.syvavia.contacts.model.Contact
import com.syvavia.contacts.model.Contacts

import java.net.URL

import org.jitsi.meet.sdk.JitsiMeetActivity
import org.jitsi.meet.sdk.JitsiMeetConferenceOptions
import org.jitsi.meet.sdk.JitsiMeetUserInfo

class JitsiMeet {

    companion object {
        /**
         * Matches strings of ASCII letters and digits only, including the empty string.
         */
        val roomRegex = "[a-zA-Z0-9]*".toRegex()
    }

    private fun init(serverUrl: String) {
        val options = JitsiMeetConferenceOptions.Builder()
            .setServerURL(URL(serverUrl))
            .setColorScheme(Bundle())
            .setWelcomePageEnabled(false)
            .setFeatureFlag("call-integration.enabled", false)
            .build()
        org.jitsi.meet.sdk.JitsiMeet.setDefaultConferenceOptions(options)
    }

    fun start(
        context: Context,
        url: String,
        room: String,
        subject: String,
        token: String?,
        contact: Contact?
    ) {
        init(url)
        val builder = JitsiMeetConferenceOptions.Builder()
            .setRoom(room)
            .setSubject(subject)

        contact?.apply {
            // Display name and email are both derived from the contact using the shared name
            // settings.
            builder.setUserInfo(JitsiMeetUserInfo().apply {
                setDisplayName(getName(Contacts.getNameSettings()))
                setEmail(getDisplayEmail(Contacts.getNameSettings()))
            })
        }

        // Skips empty tokens and the literal text "null" in any case, so "NULL" joins without a
        // token.
        if (!token.isNullOrEmpty() && !token.equals("null", true)) {
            builder.setToken(token)
        }

        // Call integration is disabled again in the per-call options, as well as in the defaults.
        JitsiMeetActivity.launch(context, builder
            .setFeatureFlag("call-integration.enabled", false)
            .build())
    }

    fun openUrl(context: Context, url: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        // Throws ActivityNotFoundException if no installed app can view the URL.
        context.startActivity(intent)
    }
}
