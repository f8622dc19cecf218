package com.syvavia.voip

import android.Manifest
import android.app.Activity
import android.app.Notification
import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.messaging.RemoteMessage
import com.syvavia.application.Application
import com.syvavia.application.ManifestProvidersFirst
import com.syvavia.application.Member
import com.syvavia.application.ProgramStart
import com.syvavia.chatv2.ui.activity.CallParticipantsActivity
import com.syvavia.eko.R
import com.syvavia.server.arr
import com.syvavia.server.str
import com.syvavia.server.strings
import com.syvavia.services.push.fcm.FcmMessagingService
import com.syvavia.voip.internal.db.VoipDatabase
import com.syvavia.voip.internal.service.CallActionService
import com.syvavia.voip.internal.service.CallService
import com.syvavia.voip.internal.ui.CallingActivity
import com.syvavia.voip.internal.ui.IncomingActivity
import io.agora.rtc.IRtcEngineEventHandler
import io.agora.rtc.RtcEngine
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.time.Duration
import java.util.concurrent.TimeUnit

/**
 * The call jobs, from the program's start against the stand-in server: alice signs in and calls
 * a chat, takes and declines calls, rejoins one from the chat's join bar, gets one by push, and
 * opens a conference, while bob, another member, acts over his own socket and hears his own live
 * events over MQTT. The media engine is the device's part: a stand-in that joins and leaves the
 * channel as a device's would.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [ManifestProvidersFirst::class, CallJobsTest.DeviceMediaEngine::class],
    instrumentedPackages = ["io.agora.rtc"], qualifiers = "w411dp-h2400dp")
class CallJobsTest {
    private val server = ProgramStart.startServer()
    private val bob = Member(server.url, "bob", "bob-pass")
    private val salesTeam = "5f0000000000000000002901"
    private val alice = "5f0000000000000000001001"
    private val direct = "5f0000000000000000002902"
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var home: Activity

    /** The program's screens that are started and not stopped, as a device's window manager knows them. */
    private val shown = LinkedHashSet<Activity>()
    private val resumed = LinkedHashSet<Activity>()

    /**
     * The device's media engine (a native library this machine doesn't load), in the part the
     * program's AgoraCall uses: joining a channel reports the local user registered and joined,
     * leaving reports the channel left; nothing else happens (no audio or video).
     */
    @Implements(RtcEngine::class)
    class DeviceMediaEngine {
        companion object {
            @JvmStatic @Implementation fun __staticInitializer__() {}
            @JvmStatic @Implementation fun create(context: Context, appId: String, handler: IRtcEngineEventHandler): RtcEngine =
                Mockito.mock(RtcEngine::class.java) { invocation ->
                    when (invocation.method.name) {
                        "joinChannelWithUserAccount" -> 0.also {
                            handler.onLocalUserRegistered(1, invocation.getArgument(2))
                            handler.onJoinChannelSuccess(invocation.getArgument(1), 1, 0)
                        }
                        "leaveChannel" -> 0.also { handler.onLeaveChannel(IRtcEngineEventHandler.RtcStats()) }
                        else -> Mockito.RETURNS_DEFAULTS.answer(invocation)
                    }
                }
            @JvmStatic @Implementation fun destroy() {}
        }
    }

    @After
    fun stop() {
        bob.close()
        server.stop()
    }

    @Test
    fun callsAndConferencesFromTheStart() {
        app.registerActivityLifecycleCallbacks(object : android.app.Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, state: Bundle?) {}
            override fun onActivityStarted(activity: Activity) { shown.add(activity) }
            override fun onActivityResumed(activity: Activity) { resumed.add(activity) }
            override fun onActivityPaused(activity: Activity) { resumed.remove(activity) }
            override fun onActivityStopped(activity: Activity) { shown.remove(activity) }
            override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) { shown.remove(activity); resumed.remove(activity) }
        })
        // the device's sounds that the calls play (ring and ringback tones): a second each
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider { org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(1000, 0) }
        home = ProgramStart.home("alice", "alice-pass")
        // the program asks for the network's call limits once signed in and keeps them
        val settings = ProgramStart.await("the call settings") { VoipDatabase.get().settingsDao.getSettingsAsFlowable().take(1).timeout(500, TimeUnit.MILLISECONDS, Flowable.empty()).toList().blockingGet().firstOrNull() }
        assertEquals(8, settings.voiceCallLimit)
        assertEquals(4, settings.videoCallLimit)
        // the permissions granted as the user would, Bluetooth at install
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE, Manifest.permission.BLUETOOTH)

        callFromTheChatMenu()
        declineThenJoinFromTheJoinBar()
        acceptACall()
        conference()
        callByPush()
    }

    /** The chat's menu › call › voice call; bob joins, alice hangs up: the call ends for both. */
    private fun callFromTheChatMenu() {
        val room = openChat("Sales team")
        shadowOf(room).clickMenuItem(R.id.callGroup)
        val types = ProgramStart.await("the call types") { ProgramStart.inDialog<ListView>(R.id.dialoglist).takeIf { it.childCount == 2 } }
        ProgramStart.tap(types.getChildAt(0))
        val call = ProgramStart.await("the call on the server") { server.store.first("calls") { it.str("key") == salesTeam } }
        assertEquals(alice, call.str("hostId"))
        val incoming = bob.awaitEvent("EKO_VOIP.INCOMING_CALL") { it.getJSONObject("callInfo").getString("key") == salesTeam }
        assertEquals("Sales team", incoming.getJSONObject("callInfo").getJSONObject("metadata").getString("displayName"))

        val calling = ProgramStart.follow(room)
        ProgramStart.await("the call screen's title") { calling.findViewById<TextView>(R.id.title_text_view).text.toString().takeIf { it == "Sales team" } }
        bob.call("v2/voip.join", JSONObject().put("key", salesTeam))
        assertEquals(listOf(alice, bob.id), call.arr("participants").strings())
        ProgramStart.tap(calling.findViewById(R.id.end_text_view))
        ProgramStart.await("the call's end on the server") { call.get("ended").asBoolean.takeIf { it } }
        bob.awaitEvent("EKO_VOIP.CALL_ENDED") { it.getString("key") == salesTeam }
        close(calling, room)
    }

    /**
     * Bob calls the Sales team; alice declines, and the call goes on without her. The chat's
     * join bar shows who is in it; she lists them and calls bob from his profile, which he declines;
     * then she joins from the bar; when bob leaves, her call screen closes.
     */
    private fun declineThenJoinFromTheJoinBar() {
        bob.call("v2/voip.create", JSONObject().put("key", salesTeam))
        val ringing = screen(IncomingActivity::class.java)
        ProgramStart.await("the ringing chat") { ringing.findViewById<TextView>(R.id.title_text_view).text.toString().takeIf { it == "Sales team" } }
        ProgramStart.tap(ringing.findViewById(R.id.reject_text_view))
        val call = ProgramStart.await("bob's call") { server.store.first("calls") { it.str("key") == salesTeam && it.str("hostId") == bob.id } }
        ProgramStart.await("the decline on the server") { call.arr("rejected").strings().takeIf { alice in it } }
        assertEquals(false, call.get("ended").asBoolean)
        close(ringing)

        val room = openChat("Sales team")
        val bar = room.findViewById<View>(R.id.join_call_bar)
        ProgramStart.await("the join bar") { bar.findViewById<TextView>(R.id.join_call_bar_text).text.toString().takeIf { bar.isShown && it == "1 person is in a call" } }
        ProgramStart.tap(bar)
        val participants = ProgramStart.follow(room)
        assertTrue(participants is CallParticipantsActivity)
        val list = participants.findViewById<RecyclerView>(R.id.activity_call_participants_recycler_view)
        val bobRow = ProgramStart.await("bob in the call") { ProgramStart.row(list, R.id.view_call_participants_title, "Bob Baker") }

        // his profile's call button › voice call: bob, busy in his call, declines; her call screen closes
        ProgramStart.tap(bobRow)
        val profile = ProgramStart.follow(participants)
        ProgramStart.tap(ProgramStart.await("the profile's call button") { profile.findViewById<View>(R.id.callButton)?.takeIf { it.isShown } })
        ProgramStart.tap(ProgramStart.await("the call types") { ProgramStart.inDialog<ListView>(R.id.dialoglist).takeIf { it.childCount == 2 } }.getChildAt(0))
        val toBob = ProgramStart.follow(profile)
        ProgramStart.await("the call screen's title") { toBob.findViewById<TextView>(R.id.title_text_view).text.toString().takeIf { it == "Bob Baker" } }
        ProgramStart.await("alice's call to bob") { server.store.first("calls") { it.str("key") == direct && it.str("hostId") == alice && it.get("ended")?.asBoolean == false } }
        bob.call("v2/voip.reject", JSONObject().put("key", direct))
        ProgramStart.await("the call screen closing") { toBob.isFinishing.takeIf { it } }
        close(toBob, profile, participants)

        // the program takes one call at a time: she joins once her call to bob is over on her device too
        ProgramStart.await("her call to bob over") { VoipDatabase.get().accountDao.getAccountAsSingle().subscribeOn(Schedulers.io()).blockingGet().takeIf { it.callId == null } }
        ProgramStart.tap(bar.findViewById(R.id.join_call_bar_button))
        val calling = ProgramStart.follow(room)
        ProgramStart.await("the joined call's title") { calling.findViewById<TextView>(R.id.title_text_view).text.toString().takeIf { it == "Sales team" } }
        ProgramStart.await("alice in bob's call") { call.arr("participants").strings().takeIf { it == listOf(bob.id, alice) } }
        bob.awaitEvent("EKO_VOIP.CALL_STARTED") { it.getJSONObject("callInfo").getString("key") == salesTeam }
        bob.call("v2/voip.leave", JSONObject().put("key", salesTeam))
        ProgramStart.await("the call screen closing") { calling.isFinishing.takeIf { it } }
        ProgramStart.await("the join bar gone") { (!bar.isShown).takeIf { it } }
        close(calling, room)
    }

    /** Bob calls alice in their direct chat: her ringing screen shows him; she answers; he hangs up. */
    private fun acceptACall() {
        bob.call("v2/voip.create", JSONObject().put("key", direct))
        val ringing = screen(IncomingActivity::class.java)
        ProgramStart.await("the caller's name") { ringing.findViewById<TextView>(R.id.title_text_view).text.toString().takeIf { it == "Bob Baker" } }
        ProgramStart.tap(ringing.findViewById(R.id.accept_text_view))
        val calling = screen(CallingActivity::class.java)
        val call = server.store.first("calls") { it.str("key") == direct && it.get("ended")?.asBoolean == false }!!
        ProgramStart.await("alice on the call") { call.arr("participants").strings().takeIf { it == listOf(bob.id, alice) } }
        bob.awaitEvent("EKO_VOIP.CALL_STARTED") { it.getJSONObject("callInfo").getString("key") == direct }
        bob.call("v2/voip.leave", JSONObject().put("key", direct))
        ProgramStart.await("the call screen closing") { calling.isFinishing.takeIf { it } }
        close(ringing, calling)
    }

    /**
     * More › Conference: a room's name, Join: the room opens at the server's conference
     * address; the same from the Create sheet; and a chat's conference from its menu.
     */
    private fun conference() {
        tapText(home, "More")
        tapText(home, "Conference")
        val screen = ProgramStart.follow(home)
        ProgramStart.type(screen, R.id.view_jitsi_room_text_input_edit_text, "Weekly sync")
        val button = screen.findViewById<View>(R.id.fragment_jitsi_room_button)
        assertEquals(false, button.isEnabled)
        ProgramStart.type(screen, R.id.view_jitsi_room_text_input_edit_text, "Weekly")
        ProgramStart.tap(button)
        val opened = ProgramStart.await("the conference's page") { shadowOf(app).nextStartedActivity?.takeIf { it.action == android.content.Intent.ACTION_VIEW } }
        val address = opened.data!!.toString()
        assertTrue(address, address.startsWith("${server.url}/conference/Weekly?jwt="))
        assertTrue(page(address).contains("<h1>Weekly</h1>"))
        close(screen)

        // the Create sheet › Conference: the room's dialog, Go
        ProgramStart.tap(home.findViewById(R.id.createButton))
        ProgramStart.tap(ProgramStart.inDialog(R.id.conferenceSheet))
        val name = ProgramStart.await("the room's dialog") { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<android.widget.EditText>(R.id.view_jitsi_room_text_input_edit_text) }
        name.setText("Standup")
        ProgramStart.choose("Go")
        val standup = ProgramStart.await("the room from the sheet") { shadowOf(app).nextStartedActivity?.takeIf { it.action == android.content.Intent.ACTION_VIEW } }.data!!.toString()
        assertTrue(standup, standup.startsWith("${server.url}/conference/Standup?jwt="))

        // a chat's menu › conference, confirmed: the chat gets the conference's message, and its room opens
        val room = openChat("Sales team")
        shadowOf(room).clickMenuItem(R.id.menu_conference_start)
        ProgramStart.await("the confirmation") { ProgramStart.dialogText().takeIf { it.contains("Confirm") } }
        ProgramStart.choose("Confirm")
        val chatRoom = ProgramStart.await("the chat's conference") { shadowOf(app).nextStartedActivity?.takeIf { it.action == android.content.Intent.ACTION_VIEW } }.data!!.toString()
        assertTrue(chatRoom, chatRoom.startsWith("${server.url}/conference/$salesTeam?jwt="))
        assertTrue(page(chatRoom).contains("<h1>$salesTeam</h1>"))
        assertEquals("Sales team", server.store.first("messages") { it.str("gid") == salesTeam && it.str("type") == "webrequest" }?.str("data"))
        close(room)
    }

    /** The page at [address], as the device's browser opens it: it names the user whom its token names. */
    private fun page(address: String): String =
        OkHttpClient().newCall(Request.Builder().url(address).build()).execute().body!!.string().also { assertTrue(it, it.contains("Alice Archer")) }

    /**
     * With the program in the background (its socket closed), bob calls alice; the push
     * service delivers his call's push to the program's FCM service, which rings with a
     * notification; she declines from it, and bob hears it.
     */
    private fun callByPush() {
        // the user leaves the program: its screens pause and stop, and a while later its socket closes
        resumed.toList().forEach { ReflectionHelpers.callInstanceMethod<Any>(Activity::class.java, it, "performPause") }
        shown.toList().forEach { ReflectionHelpers.callInstanceMethod<Any>(Activity::class.java, it, "performStop", ClassParameter.from(Boolean::class.javaPrimitiveType!!, true), ClassParameter.from(String::class.java, "stop()")) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        repeat(40) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
        while (shadowOf(app).nextStartedService != null) continue

        synchronized(server.store) { server.store.all("pushes").clear() }
        bob.call("v2/voip.create", JSONObject().put("key", direct))
        val push = ProgramStart.await("alice's push") { server.store.first("pushes") { it.str("userId") == alice } }
        Robolectric.buildService(FcmMessagingService::class.java).create().get()
            .onMessageReceived(RemoteMessage.Builder("alice@fcm").addData("data", push.str("data")).build())
        val ring = ProgramStart.await("the ringing notification") {
            shadowOf(app).nextStartedService?.takeIf { it.component?.className == CallService::class.java.name }
        }.getParcelableExtra<Notification>(CallService.CALL_NOTIFICATION)!!
        assertEquals("Bob Baker", ring.extras.getString(Notification.EXTRA_TITLE))
        val decline = ring.actions.single { it.title == app.getString(R.string.notification_decline) }
        Robolectric.buildService(CallActionService::class.java, shadowOf(decline.actionIntent).savedIntent).create().startCommand(0, 1)
        val call = server.store.first("calls") { it.str("key") == direct && it.str("_id") == JSONObject(push.str("data")).getJSONObject("data").getJSONObject("callInfo").getString("voipId") }!!
        ProgramStart.await("the decline on the server") { call.get("ended").asBoolean.takeIf { it } }
        assertEquals(listOf(alice), call.arr("rejected").strings())
        bob.awaitEvent("EKO_VOIP.CALL_REJECTED") { it.getString("key") == direct }
    }

    /** Opens the chat [title] from the home screen's chat list. */
    private fun openChat(title: String): Activity {
        val chats = home.findViewById<RecyclerView>(R.id.view_chat_list_recycler_view)
        ProgramStart.tap(ProgramStart.await("$title row") { ProgramStart.row(chats, R.id.title, title) })
        return ProgramStart.follow(home)
    }

    /** The screen of [type] that the program starts next (from a screen or a service), set up. */
    private fun <T : Activity> screen(type: Class<T>): T {
        val intent = ProgramStart.await("the ${type.simpleName}") { shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == type.name } }
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Taps the control that shows [text] on [screen]. */
    private fun tapText(screen: Activity, text: String) {
        val view = ProgramStart.await(text) {
            ArrayList<View>().also { screen.window.decorView.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }
                .firstOrNull { it.isShown && (it as? TextView)?.text?.toString() == text }
        }
        ProgramStart.tap(generateSequence(view) { it.parent as? View }.first { it.isClickable })
    }

    /** The user leaves [screens] (back): each pauses and stops. */
    private fun close(vararg screens: Activity) {
        screens.forEach {
            it.finish()
            if (it in resumed) ReflectionHelpers.callInstanceMethod<Any>(Activity::class.java, it, "performPause")
            if (it in shown) ReflectionHelpers.callInstanceMethod<Any>(Activity::class.java, it, "performStop", ClassParameter.from(Boolean::class.javaPrimitiveType!!, true), ClassParameter.from(String::class.java, "stop()"))
        }
        shadowOf(Looper.getMainLooper()).idle()
    }
}
