package com.syvavia.ekosdk.internal.init

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import org.joda.time.DateTimeZone
import java.util.TimeZone

/**
 * Joda-Time keeps the default zone it read first; when the device's time zone changes
 * (ACTION_TIMEZONE_CHANGED, registered by AmityCoreSDKInitializer) it is set again from the
 * system, so times the SDK formats follow the new zone.
 */
internal class TimeZoneChangedReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != Intent.ACTION_TIMEZONE_CHANGED) return
        val zoneId = intent.getStringExtra("time-zone")
        val zone = zoneId?.let { TimeZone.getTimeZone(it) } ?: TimeZone.getDefault()
        DateTimeZone.setDefault(DateTimeZone.forTimeZone(zone))
    }
}
