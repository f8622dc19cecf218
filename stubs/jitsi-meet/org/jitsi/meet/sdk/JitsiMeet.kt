// Stand-in for the Jitsi Meet SDK (org.jitsi.react:jitsi-meet-sdk, served by no registry this build
// reaches; the conference engine itself is not rebuilt): conference options are kept, and a launch
// opens the conference's web address in the device's browser. Only the members the program calls.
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

class JitsiMeetUserInfo {
    private var name: String? = null
    private var mail: String? = null

    fun getDisplayName() = name

    fun setDisplayName(displayName: String?) {
        name = displayName
    }

    fun getEmail() = mail

    fun setEmail(email: String?) {
        mail = email
    }
}

class JitsiMeetConferenceOptions private constructor(
    val serverURL: URL?,
    val room: String?,
    val subject: String?,
    val token: String?,
    val userInfo: JitsiMeetUserInfo?,
    val featureFlags: Map<String, Any>
) {

    class Builder {
        private var serverURL: URL? = null
        private var room: String? = null
        private var subject: String? = null
        private var token: String? = null
        private var userInfo: JitsiMeetUserInfo? = null
        private val featureFlags = LinkedHashMap<String, Any>()

        fun setServerURL(url: URL?) = apply { serverURL = url }
        fun setRoom(room: String?) = apply { this.room = room }
        fun setSubject(subject: String?) = apply { this.subject = subject }
        fun setToken(token: String?) = apply { this.token = token }
        fun setUserInfo(userInfo: JitsiMeetUserInfo?) = apply { this.userInfo = userInfo }
        fun setFeatureFlag(flag: String, value: Boolean) = apply { featureFlags[flag] = value }

        /** The in-app conference screen is not rebuilt, so its colours are not kept. */
        fun setColorScheme(colorScheme: Bundle?) = this

        /** The browser shows no welcome page for a room link either. */
        fun setWelcomePageEnabled(enabled: Boolean) = apply { featureFlags["welcomepage.enabled"] = enabled }

        fun build() = JitsiMeetConferenceOptions(serverURL, room, subject, token, userInfo, featureFlags.toMap())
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
