/*
 * Estimates the server clock: latency is half the connect round trip, and the stored offset shifts
 * the local time.
 */
package com.syvavia.network.s

import java.util.Date

object RxSocketTimer {
    var lastConnectingTime: Long = 0
    var lastConnectedTime: Long = 0
    var serverTimeDifference: Long = 0

    fun latency(): Long {
        return (lastConnectedTime - lastConnectingTime) / 2
    }

    fun serverAdjustedCurrentTime(): Long {
        return serverTimeDifference + Date().time
    }

    fun setServerTime(serverTime: Long) {
        // Connecting at 1000 and connected at 1200 give a latency of 100, so a server time of 5000
        // at local 4900 stores 200.
        serverTimeDifference = serverTime + latency() - Date().time
    }
}
