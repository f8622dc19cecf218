/*
 * Registers a VoipApp over an in-memory socket and user lookup, then plays the server's part by
 * pushing call events into per-name PublishSubjects that the socket hands out. Each test then
 * waits for the call store, the started services or the screens to react. ring() can only push
 * once the registered app has asked the socket for INCOMING_CALL, because that request is what
 * creates the subject; setUp therefore waits for registration to finish before any test pushes.
 * tearDown unregisters, so each test starts from a fresh registration.
 */
package com.syvavia.voip.internal

import android.Manifest
import android.content.Intent
import android.widget.TextView
import com.syvavia.voip.R
import com.syvavia.voip.internal.ui.IncomingActivity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.syvavia.voip.VoipApp
import com.syvavia.voip.VoipClient
import com.syvavia.voip.VoipCustomisation
import com.syvavia.voip.VoipSocket
import com.syvavia.voip.VoipUser
import com.syvavia.voip.internal.db.VoipDatabase
import com.syvavia.voip.internal.event.local.LocalEvent
import com.syvavia.voip.internal.event.local.LocalEventSubject
import com.syvavia.voip.internal.provider.ContextProvider
import com.syvavia.voip.internal.service.CallActionService
import com.syvavia.voip.internal.service.CallService
import com.syvavia.voip.internal.service.PhoneStateReceiver
import com.syvavia.voip.internal.socket.request.VoipRequest
import com.syvavia.voip.internal.state.CallState
import com.syvavia.voip.internal.state.consumer.action.CallAction
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/**
 * A registered account takes the server's call events from its socket: an incoming call rings
 * through the call service, and the notification's buttons reach the call as local events.
 */
@RunWith(RobolectricTestRunner::class)
class InternalVoipAppTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Keyed by event name and shared by two users: the socket creates a subject on the first
     * request for a name, and ring() pushes into the existing one.
     */
    private val events = HashMap<String, PublishSubject<JsonObject>>()
    private lateinit var voipApp: VoipApp

    /** The server side of the socket: events pushed by the test, settings answered. */
    private val socket = object : VoipSocket {
        override fun closeSocket() = Unit

        // Only the settings request gets an answer, with voice limit 10 and video limit 5; every
        // other request completes empty without a value.
        override fun rpc(path: String, request: VoipRequest): Maybe<JsonObject> =
            if (path == "v2/voip.getSetting") Maybe.just(JsonParser().parse(
                """{"voiceCallLimit":10,"videoCallLimit":5}""").asJsonObject)
            else Maybe.empty()

        // Every request for the same name gets the same subject, created under the map's lock.
        // BUFFER keeps events that arrive faster than they are consumed instead of signalling
        // backpressure.
        override fun event(eventName: String): Flowable<JsonObject> = synchronized(events) {
            events.getOrPut(eventName) { PublishSubject.create() }
        }.toFlowable(BackpressureStrategy.BUFFER)
    }

    private val user = object : VoipUser {
        // Any id resolves at once to a UserInfo built from that id, and image URLs are empty, so
        // lookups never fail or wait.
        override fun user(id: String) = Single.just(VoipUser.UserInfo(id, id, ""))
        override fun imageUrl(imageId: String?) = ""
    }

    @Before
    fun setUp() {
        Robolectric.setupContentProvider(ContextProvider::class.java)
        shadowOf(app).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE)
        // Registers account "me" on device "device" over the socket and user lookup above.
        voipApp = VoipApp.register(VoipClient.Builder().build("me", "device", socket,
            VoipCustomisation("Eko", 0, 0), user))
        // registration ends by listening to the phone's own calls
        waitUntil { shadowOf(app).registeredReceivers.any { it.broadcastReceiver is PhoneStateReceiver } }
    }

    @After
    fun tearDown() {
        voipApp.unregister()
    }

    /**
     * Polls for up to 10 seconds, draining the main looper and sleeping 20 ms between checks so
     * posted work runs while other threads catch up. The final assert fails with the last result
     * if time runs out.
     */
    private fun waitUntil(condition: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < until) {
            shadowOf(android.os.Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(condition())
    }

    /**
     * Pushes a direct call from "ann" with key "g1" and waits until the store holds g1 as
     * INCOMING. getValue throws if the app has not yet subscribed to INCOMING_CALL.
     */
    private fun ring() {
        events.getValue("EKO_VOIP.INCOMING_CALL").onNext(JsonParser().parse(
            """{"callInfo":{"key":"g1","voipId":"v1","hostId":"ann","type":"direct_chat","metadata":{"displayName":"Ann"}}}"""
        ).asJsonObject)
        waitUntil { VoipDatabase.get().callDao.getCall("g1")?.state == CallState.INCOMING.state }
    }

    @Test
    fun incomingCallEventRingsThroughTheCallService() {
        ring()
        waitUntil { shadowOf(app).peekNextStartedService()?.component?.className == CallService::class.java.name }
        // The limit 5 comes from the getSetting answer above, which shows that settings were
        // fetched and stored during registration.
        assertEquals(5, VoipDatabase.get().settingsDao.getSettingsAsFlowable().timeout(10, TimeUnit.SECONDS).blockingFirst().videoCallLimit)
    }

    @Test
    fun ringingScreenShowsTheCallerAndClosesWhenDeclined() {
        ring()
        val controller = Robolectric.buildActivity(IncomingActivity::class.java)
        // The theme is set before setup so the screen inflates under an AppCompat theme.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_NoActionBar)
        val activity = controller.setup().get()
        val title = activity.findViewById<TextView>(R.id.title_text_view)
        // The title comes from the pushed event's metadata displayName.
        waitUntil { title.text.toString() == "Ann" }

        activity.findViewById<TextView>(R.id.reject_text_view).performClick()
        // Rejecting first moves g1 out of INCOMING, and the screen finishes after that.
        waitUntil { VoipDatabase.get().callDao.getCall("g1")?.state != CallState.INCOMING.state }
        waitUntil { activity.isFinishing }
    }

    @Test
    fun notificationButtonReachesTheCall() {
        // Subscribes before the service starts so the event raised during startCommand is
        // captured.
        val raised = LocalEventSubject.get().toFlowable(BackpressureStrategy.BUFFER).test()
        // No call is rung first: only the step from the intent's action name and call id to a
        // LocalEvent is checked.
        Robolectric.buildService(CallActionService::class.java, Intent()
            .putExtra(CallActionService.CALL_ACTION, CallAction.REJECT.actionName)
            .putExtra(CallActionService.CALL_ID, "g1"))
            .create().startCommand(0, 1)
        raised.assertValue { it.event == LocalEvent.REJECT_CALL && it.callId == "g1" }
    }
}
