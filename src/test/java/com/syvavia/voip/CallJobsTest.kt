package com.syvavia.voip

import android.Manifest
import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.syvavia.application.Application
import com.syvavia.application.ManifestProvidersFirst
import com.syvavia.application.Member
import com.syvavia.application.ProgramStart
import com.syvavia.eko.R
import com.syvavia.server.arr
import com.syvavia.server.str
import com.syvavia.server.strings
import com.syvavia.voip.internal.db.VoipDatabase
import com.syvavia.voip.internal.ui.IncomingActivity
import io.agora.rtc.IRtcEngineEventHandler
import io.agora.rtc.RtcEngine
import io.reactivex.Flowable
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.util.concurrent.TimeUnit

/**
 * Issue 40's jobs, from the program's start against the stand-in server: alice signs in and calls
 * a chat while bob, another member, hears it over his own socket and MQTT. The media engine is the
 * device's part and is not run.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [ManifestProvidersFirst::class, CallJobsTest.NoMediaEngine::class],
    instrumentedPackages = ["io.agora.rtc"], qualifiers = "w411dp-h2400dp")
class CallJobsTest {
    private val server = ProgramStart.startServer()
    private val bob = Member(server.url, "bob", "bob-pass")
    private val salesTeam = "5f0000000000000000002901"
    private val alice = "5f0000000000000000001001"
    private val direct = "5f0000000000000000002902"

    /**
     * The device's media engine (a native library this machine doesn't load): none starts, as
     * the program's AgoraCall takes an engine that fails to start; calls still go through the server.
     */
    @Implements(RtcEngine::class)
    class NoMediaEngine {
        companion object {
            @JvmStatic @Implementation fun __staticInitializer__() {}
            @JvmStatic @Implementation fun create(context: Context, appId: String, handler: IRtcEngineEventHandler): RtcEngine =
                throw IllegalStateException("no media engine on this device")
            @JvmStatic @Implementation fun destroy() {}
        }
    }

    @After
    fun stop() {
        bob.close()
        server.stop()
    }

    @Test
    fun aCallFromTheChatMenuReachesTheOtherMember() {
        val home = ProgramStart.home("alice", "alice-pass")
        // the program asks for the network's call limits once signed in and keeps them
        val settings = ProgramStart.await("the call settings") { VoipDatabase.get().settingsDao.getSettingsAsFlowable().take(1).timeout(500, TimeUnit.MILLISECONDS, Flowable.empty()).toList().blockingGet().firstOrNull() }
        assertEquals(8, settings.voiceCallLimit)
        assertEquals(4, settings.videoCallLimit)

        // job 1: the chat's menu › call › voice call (the permissions granted as the user would, Bluetooth at install)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE, Manifest.permission.BLUETOOTH)
        val chats = home.findViewById<RecyclerView>(R.id.view_chat_list_recycler_view)
        ProgramStart.tap(ProgramStart.await("Sales team row") { ProgramStart.row(chats, R.id.title, "Sales team") })
        val room: Activity = ProgramStart.follow(home)
        shadowOf(room).clickMenuItem(R.id.callGroup)
        val types = ProgramStart.await("the call types") { ProgramStart.inDialog<ListView>(R.id.dialoglist).takeIf { it.childCount == 2 } }
        ProgramStart.tap(types.getChildAt(0))
        val call = ProgramStart.await("the call on the server") { server.store.first("calls") { it.str("key") == salesTeam } }
        assertEquals(alice, call.str("hostId"))
        val incoming = bob.awaitEvent("EKO_VOIP.INCOMING_CALL") { it.getJSONObject("callInfo").getString("key") == salesTeam }
        assertEquals("Sales team", incoming.getJSONObject("callInfo").getJSONObject("metadata").getString("displayName"))

        // the call screen shows the chat; bob accepts, alice hangs up: the call ends for both
        val calling = ProgramStart.follow(room)
        ProgramStart.await("the call screen's title") { calling.findViewById<TextView>(R.id.title_text_view).text.toString().takeIf { it == "Sales team" } }
        bob.call("v2/voip.join", JSONObject().put("key", salesTeam))
        assertEquals(listOf(alice, bob.id), call.arr("participants").strings())
        ProgramStart.tap(calling.findViewById(R.id.end_text_view))
        ProgramStart.await("the call's end on the server") { call.get("ended").asBoolean.takeIf { it } }
        bob.awaitEvent("EKO_VOIP.CALL_ENDED") { it.getString("key") == salesTeam }

        // bob calls alice in their direct chat: her incoming call screen shows him live; she declines
        bob.call("v2/voip.create", JSONObject().put("key", direct))
        val incomingScreen = ProgramStart.await("the incoming call screen") {
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.takeIf { it.component?.className == IncomingActivity::class.java.name }
        }.let { Robolectric.buildActivity(IncomingActivity::class.java, it).setup().get() }
        ProgramStart.await("the caller's name") { incomingScreen.findViewById<TextView>(R.id.title_text_view).text.toString().takeIf { it == "Bob Baker" } }
        ProgramStart.tap(incomingScreen.findViewById(R.id.reject_text_view))
        val rejected = server.store.first("calls") { it.str("key") == direct }!!
        ProgramStart.await("the decline on the server") { rejected.get("ended").asBoolean.takeIf { it } }
        assertEquals(listOf(alice), rejected.arr("rejected").strings())
        bob.awaitEvent("EKO_VOIP.CALL_REJECTED") { it.getString("key") == direct }
    }
}
