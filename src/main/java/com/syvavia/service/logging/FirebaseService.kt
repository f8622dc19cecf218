/*
 * Implements AnalyticsService by logging each event to Firebase Analytics, using the key as the
 * event name and the Bundle as its parameters.
 */
package com.syvavia.service.logging

import android.content.Context
import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics

class FirebaseService : AnalyticsService {
    override fun report(context: Context, key: String, bundle: Bundle) {
        // Looks up the instance from the given Context on every call instead of keeping it.
        FirebaseAnalytics
            .getInstance(context)
            .logEvent(key, bundle)
    }
}
