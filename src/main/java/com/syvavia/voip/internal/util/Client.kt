/*
 * Reads network state, battery percentage and voice-call volume through Android system services.
 * Each method looks up its service with a safe cast. When the service is missing, it returns a
 * fallback value instead of throwing.
 */
package com.syvavia.voip.internal.util

import android.content.Context
import android.media.AudioManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.BatteryManager

internal object Client {

    fun networkState(context: Context): NetworkInfo.State {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        // UNKNOWN covers both a missing service and having no active network.
        return connectivityManager?.activeNetworkInfo?.state
            ?: NetworkInfo.State.UNKNOWN
    }

    fun batteryLevel(context: Context): Int {

        val batteryManager = context.getSystemService(Context.BATTERY_SERVICE) as? BatteryManager
        return batteryManager?.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY) ?: -1
    }

    fun volumeLevel(context: Context): Int {
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
        // The result is the voice-call stream's volume index, not a percentage; -1 means no audio
        // service.
        return audioManager?.getStreamVolume(AudioManager.STREAM_VOICE_CALL) ?: -1
    }

}
