/*
 * Gives the connection-state callbacks empty defaults, so implementers override only the events
 * they need, and registers connectionStateListener with RxSocketConnectionState under the
 * implementer's lifecycleOwner.
 */
package com.syvavia.recents.adapter

import com.syvavia.eko.Activities.ConnectionStateController
import com.syvavia.network.connection.ConnectionStateOwner
import com.syvavia.network.s.RxSocketConnectionState

interface ConnectionStatePresenter: ConnectionStateOwner {

    val connectionStateListener: ConnectionStateController

    override fun onFirstConnection() {}

    override fun onReconnected() {}

    override fun onDisconnected() {}

    fun observeConnectionStateChanges() {
        RxSocketConnectionState.observe(lifecycleOwner, connectionStateListener)
    }
}
