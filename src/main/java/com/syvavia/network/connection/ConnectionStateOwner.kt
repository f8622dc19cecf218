/*
 * Lifecycle-aware owner contract with callbacks for first connection, disconnection and
 * reconnection.
 */
package com.syvavia.network.connection

import com.syvavia.livedata.LifecycleOwnerInterface

interface ConnectionStateOwner : LifecycleOwnerInterface {
    fun onFirstConnection()
    fun onDisconnected()
    fun onReconnected()
}
