// Stand-in for the Jitsi Meet SDK (org.jitsi.react:jitsi-meet-sdk, served by no registry this build
// reaches; the conference engine itself is not rebuilt): a launch opens the conference's web address
// in the device's browser. Only the members the program calls.
package org.jitsi.meet.sdk

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import java.net.URL

object JitsiMeet {

    internal var defaultConferenceOptions: JitsiMeetConferenceOptions? = null
        private set

    @JvmStatic
    fun setDefaultConferenceOptions(options: JitsiMeetConferenceOptions?) {
        defaultConferenceOptions = options
    }
}

/** The web address that a launch opens carries no user, so the user's name and mail are not kept. */
class JitsiMeetUserInfo {
    fun setDisplayName(displayName: String?) {}

    fun setEmail(email: String?) {}
}

/** A conference: the server, room and token that a launch opens. */
class JitsiMeetConferenceOptions private constructor(
    val serverURL: URL?,
    val room: String?,
    val token: String?
) {

    /**
     * The in-app conference screen is not rebuilt, so what only it shows (subject, user, colours,
     * feature flags, welcome page) is not kept.
     */
    class Builder {
        private var serverURL: URL? = null
        private var room: String? = null
        private var token: String? = null

        fun setServerURL(url: URL?) = apply { serverURL = url }
        fun setRoom(room: String?) = apply { this.room = room }
        fun setSubject(subject: String?) = this
        fun setToken(token: String?) = apply { this.token = token }
        fun setUserInfo(userInfo: JitsiMeetUserInfo?) = this
        fun setFeatureFlag(flag: String, value: Boolean) = this
        fun setColorScheme(colorScheme: Bundle?) = this
        fun setWelcomePageEnabled(enabled: Boolean) = this

        fun build() = JitsiMeetConferenceOptions(serverURL, room, token)
    }
}

object JitsiMeetActivity {

    /**
     * Opens the room on the server of these options, or else of the default options, with the
     * token as the web client's jwt parameter.
     */
    @JvmStatic
    fun launch(context: Context, options: JitsiMeetConferenceOptions) {
        val server = options.serverURL ?: JitsiMeet.defaultConferenceOptions?.serverURL
            ?: throw IllegalArgumentException("no conference server")
        val uri = Uri.parse(server.toString()).buildUpon()
            .appendEncodedPath(Uri.encode(options.room.orEmpty()))
            .apply { options.token?.let { appendQueryParameter("jwt", it) } }
            .build()
        context.startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
