/*
 * Drives one call at a time through its states by handing events to the same consumers the program
 * uses: those of LocalEvent, UserEvent and CallEvent. After each event the test reads the
 * resulting state back from the call's row in VoipDatabase. setUp has to run first. It makes work
 * on the IO scheduler run on the test thread, so each consumer's scheduled writes are done before
 * the next assertion. It also registers ContextProvider, grants the call permissions and stores
 * the account "me" that the calls belong to. The helpers local, user and remote wrap the three
 * event kinds, and each test follows one path through the states: a placed call, a received call
 * or a declined call.
 */
package com.syvavia.voip.internal.state

import android.Manifest
import android.os.Looper
import androidx.work.Configuration
import androidx.work.WorkManager
import com.google.gson.JsonParser
import com.syvavia.voip.internal.InternalVoipApp
import com.syvavia.voip.internal.db.VoipDatabase
import com.syvavia.voip.internal.db.entity.Account
import com.syvavia.voip.internal.event.local.LocalEvent
import com.syvavia.voip.internal.event.local.LocalEventSubject
import com.syvavia.voip.internal.event.remote.call.CallEvent
import com.syvavia.voip.internal.event.remote.call.CallEventData
import com.syvavia.voip.internal.event.remote.user.UserEvent
import com.syvavia.voip.internal.event.remote.user.UserEventData
import com.syvavia.voip.internal.provider.ContextProvider
import com.syvavia.voip.ui.viewmodel.CallingViewModel
import io.reactivex.BackpressureStrategy
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * A call goes through its states as the program's own consumers apply the events of the server,
 * of the media engine and of the user; a terminal state tears the call down through its workers.
 */
@RunWith(RobolectricTestRunner::class)
class CallStateMachineTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var database: VoipDatabase

    @Before
    fun setUp() {
        // The trampoline scheduler stays in place for the whole test; tearDown resets the RxJava
        // plugins so the next test gets the normal schedulers back.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        Robolectric.setupContentProvider(ContextProvider::class.java)
        shadowOf(app).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE)
        database = VoipDatabase.init(app)
        // The account id "me" matches the user id passed with the local join and with every remote
        // event, and the account's callId is how the tests see which call is current.
        database.accountDao.insertOrUpdate(Account.Builder("me").build())
    }

    @After
    fun tearDown() {
        RxJavaPlugins.reset()
    }

    /**
     * Defaults to "g1", the call that every test drives.
     */
    private fun state(callId: String = "g1") = database.callDao.getCall(callId).state

    /**
     * Local events carry only a call id, here always "g1".
     */
    private fun local(event: LocalEvent) = event.consumer.accept("g1")

    /**
     * The data names its own event, and that event's consumer receives the same data back.
     */
    private fun user(data: UserEventData) = data.event.consumer.accept(data)

    /**
     * Parses the JSON text into an object and wraps it with the event and "me" as the receiving
     * user before the event's consumer applies it.
     */
    private fun remote(event: CallEvent, json: String) =
        event.consumer.accept(CallEventData(event, JsonParser().parse(json).asJsonObject, "me"))

    /**
     * The session id "v1" placed in callInfo is the one that a later CALL_ENDED has to carry to
     * end this call.
     */
    private fun received(callId: String) = remote(CallEvent.CALL_RECEIVED,
        """{"callInfo":{"key":"$callId","voipId":"v1","hostId":"ann","type":"direct_chat","metadata":{"displayName":"Ann"}}}""")

    @Test
    fun placedCallRingsUntilAnsweredAndEndsWhenTheOtherLeaves() {
        // Placing the call stores it in CREATING and makes it the account's current call before
        // any channel work happens.
        InternalVoipApp.callImpl("g1", true, false)
        assertEquals(CallState.CREATING.state, state())
        assertEquals("g1", database.accountDao.account.callId)

        // CREATED moves the call on to joining the media channel.
        local(LocalEvent.CREATED)
        assertEquals(CallState.JOINING_CHANNEL.state, state())
        // Once the local user, uid 1, is in the channel, the placed call rings as OUTGOING.
        user(UserEventData(UserEvent.LOCAL_USER_JOINED, 1, false, "me"))
        assertEquals(CallState.OUTGOING.state, state())
        // The first remote user to join answers the call: it becomes ONGOING and gets a start
        // time.
        user(UserEventData(UserEvent.REMOTE_USER_JOINED, 2, true, "ann"))
        assertEquals(CallState.ONGOING.state, state())
        assertNotNull(database.callDao.getCall("g1").startTime)
        // the call screen lists this user first, then the others
        assertEquals(listOf("me", "ann"), CallingViewModel().userList().timeout(10, TimeUnit.SECONDS).blockingFirst().snapshot().map { it.userId })

        // The subscription is made before the remote user leaves so the event raised on leaving is
        // captured; BUFFER keeps every raised event for the test subscriber.
        val raised = LocalEventSubject.get().toFlowable(BackpressureStrategy.BUFFER).test()
        // When the last remote user leaves, the consumer raises ALL_MEMBERS_LEFT for this call;
        // the next line applies that event as the program's handler would.
        user(UserEventData(UserEvent.REMOTE_USER_LEFT, 2, true))
        raised.assertValueAt(0) { it.event == LocalEvent.ALL_MEMBERS_LEFT && it.callId == "g1" }
        local(LocalEvent.ALL_MEMBERS_LEFT)
        assertEquals(CallState.ONGOING_IDLE.state, state())

        // Ending moves the call into leaving both the channel and the call.
        local(LocalEvent.END_CALL)
        assertEquals(CallState.LEAVING_CHANNEL_AND_LEAVING.state, state())
        // A user joining while the call is being left is ignored, and the state stays as it was.
        user(UserEventData(UserEvent.REMOTE_USER_JOINED, 3, true, "bob"))
        assertEquals(CallState.LEAVING_CHANNEL_AND_LEAVING.state, state())
    }

    @Test
    fun receivedCallIsAnsweredThenEndedByTheServer() {
        // The incoming call becomes the account's current call and rings as INCOMING.
        received("g1")
        assertEquals(CallState.INCOMING.state, state())
        assertEquals("g1", database.accountDao.account.callId)
        // a second call while this one rings is dropped
        received("g2")
        // No row is ever stored for the dropped call.
        assertNull(database.callDao.getCall("g2"))

        // Accepting first joins the media channel and then the call itself.
        local(LocalEvent.ACCEPT_CALL)
        assertEquals(CallState.JOINING_CHANNEL_THEN_JOINING.state, state())
        user(UserEventData(UserEvent.LOCAL_USER_JOINED, 1, false, "me"))
        assertEquals(CallState.JOINING.state, state())
        // JOINED completes the join, and the answered call is ONGOING.
        local(LocalEvent.JOINED)
        assertEquals(CallState.ONGOING.state, state())

        // the end of another session of the same call does not end this one
        remote(CallEvent.CALL_ENDED, """{"key":"g1","voipId":"v2"}""")
        assertEquals(CallState.ONGOING.state, state())
        // With the session id taken from the received callInfo, CALL_ENDED starts leaving the
        // call.
        remote(CallEvent.CALL_ENDED, """{"key":"g1","voipId":"v1"}""")
        assertEquals(CallState.LEAVING_CHANNEL_AND_LEAVING.state, state())
    }

    @Test
    fun declinedCallIsRejectedAndTornDown() {
        // The worker runs the teardown's work off the main thread. An IllegalStateException means
        // another test in this process already initialised WorkManager, and that configuration is
        // kept.
        val worker = Executors.newSingleThreadExecutor()
        try {
            WorkManager.initialize(app, Configuration.Builder().setExecutor(worker).setTaskExecutor(worker).build())
        } catch (alreadyInitializedByAnotherTest: IllegalStateException) {
        }
        received("g1")
        // Rejecting the ringing call stores REJECTING; nothing is torn down until that state's
        // consumer runs.
        local(LocalEvent.REJECT_CALL)
        val call = database.callDao.getCall("g1")
        assertEquals(CallState.REJECTING.state, call.state)

        // what the program does on entering the state: the teardown clears the account's call
        CallState.fromKey(call.state.key).consumer.accept(call)
        // Polls for up to ten seconds, idling the main looper and sleeping 20 ms between checks,
        // until the account's call id is cleared. If the deadline passes first, the assertions
        // below fail.
        val until = System.currentTimeMillis() + 10_000
        while (database.accountDao.account.callId != null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertNull(database.accountDao.account.callId)
        // The teardown removes the call's row as well.
        assertNull(database.callDao.getCall("g1"))
    }
}
