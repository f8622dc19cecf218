package com.syvavia.feature.unauthorized.startup.initializer

import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager

import com.syvavia.network.NetworkStateReceiver

/**
 * Registers NetworkStateReceiver for connectivity changes on the application context, so the
 * socket reconnects when the device comes back online; it stays registered for the process.
 */
class NetworkStateInitializer : StartupInitializer {

    override fun shouldBeInitialized(): Boolean {
        return true
    }

    override fun initialize(context: Context) {
        context.registerReceiver(NetworkStateReceiver(), IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
    }
}
