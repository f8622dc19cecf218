/*
 * Builds a real broadcaster on a camera view and gives the listener a PublishSubject for its
 * states. It then calls the RTMP callbacks directly and reads reconnectionDisposable,
 * isReconnecting and currentStatus to follow the retry loop from the first drop to the reconnect.
 */
package com.elvivik.socialcloud.sdk.video.listener

import com.elvivik.socialcloud.sdk.video.AmityCameraView
import com.elvivik.socialcloud.sdk.video.AmityStreamBroadcaster
import com.elvivik.socialcloud.sdk.video.model.AmityStreamBroadcasterState
import io.reactivex.subjects.PublishSubject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.SocketException

/**
 * A live broadcast whose RTMP socket drops reports DISCONNECTED and starts one retry loop (a second
 * drop starts no other); once connected again it reports CONNECTED and the loop ends.
 */
@RunWith(RobolectricTestRunner::class)
class EkoRtmpListenerTest {

    @Test
    fun droppedSocketRetriesOnceUntilConnectedAgain() {
        val context = RuntimeEnvironment.getApplication()
        val broadcaster = AmityStreamBroadcaster.Builder(AmityCameraView(context)).build() as AmityStreamBroadcaster
        val states = PublishSubject.create<AmityStreamBroadcasterState>()
        // Subscribes before any callback, since a PublishSubject replays nothing to later
        // subscribers.
        val seen = states.test()
        val listener = EkoRtmpListener(context, broadcaster, states)

        listener.onRtmpSocketException(SocketException("Connection reset"))
        // Kept so that the second drop can be shown to leave this same loop in place.
        val loop = listener.reconnectionDisposable
        listener.onRtmpSocketException(SocketException("Connection reset"))

        assertTrue(listener.isReconnecting)
        assertSame(loop, listener.reconnectionDisposable)
        assertTrue(listener.currentStatus is AmityStreamBroadcasterState.DISCONNECTED)

        // Simulates the socket coming back, which should end the retry loop.
        listener.onRtmpConnected("connected")

        assertFalse(listener.isReconnecting)
        // The loop started by the first drop is disposed once the connection is back.
        assertTrue(loop!!.isDisposed)
        // States are compared by simple class name, since each one is its own subclass.
        assertEquals(listOf("DISCONNECTED", "CONNECTING", "DISCONNECTED", "CONNECTED"),
            seen.values().map { it.javaClass.simpleName })
    }
}
