/*
 * Feeds ConnectionStateController a series of ConnectionState changes and records which owner
 * callback each one triggers.
 */
package com.syvavia.eko

import androidx.lifecycle.LifecycleOwner
import com.syvavia.core.model.connectionstate.ConnectionState
import com.syvavia.eko.Activities.ConnectionStateController
import com.syvavia.network.connection.ConnectionStateOwner
import org.junit.Assert.assertEquals
import org.junit.Test

/** The connection callbacks that BaseActivity's screens receive through ConnectionStateController. */
class ConnectionStateControllerTest {

    private class Owner : ConnectionStateOwner {
        val calls = mutableListOf<String>()
        /**
         * Throws on access, so the test also shows that onChanged never reads the lifecycle owner.
         */
        override val lifecycleOwner: LifecycleOwner get() = throw UnsupportedOperationException()
        override fun onFirstConnection() { calls += "first" }
        override fun onDisconnected() { calls += "disconnected" }
        override fun onReconnected() { calls += "reconnected" }
    }

    @Test
    fun firstConnectionIsReportedOnceThenOnlyReconnectsAndDisconnects() {
        val owner = Owner()
        val controller = ConnectionStateController(owner)

        controller.onChanged(ConnectionState.CONNECTING)
        controller.onChanged(ConnectionState.CONNECTED)
        controller.onChanged(ConnectionState.DISCONNECTED)
        controller.onChanged(ConnectionState.CONNECTED)

        // first appears once and at the start; each later CONNECTED is reported as a reconnect,
        // and CONNECTING adds nothing of its own.
        assertEquals(listOf("first", "reconnected", "disconnected", "reconnected"), owner.calls)
    }
}
