/*
 * Sends logging to Firebase Crashlytics: throwables are recorded as exceptions, and leveled
 * messages become custom log lines.
 */
package com.syvavia.service.logging

import com.google.firebase.crashlytics.FirebaseCrashlytics

class CrashlyticsService : LoggingService {
    override fun log(throwable: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable)
    }

    override fun log(level: Int, tag: String, message: String) {
        // The level is written as its integer, so Log.WARN with tag "Net" gives "5/Net: text".
        FirebaseCrashlytics.getInstance().log("$level/$tag: $message")
    }
}
