/*
 * Configures WorkManager with verbose logging through WorkManager.initialize; shouldBeInitialized
 * returns false, so callers honouring that gate skip it.
 */
package com.syvavia.feature.unauthorized.startup.initializer

import android.content.Context
import android.util.Log

import androidx.work.Configuration
import androidx.work.WorkManager

class MessageWorkManagerInitializer : StartupInitializer {

    override fun shouldBeInitialized(): Boolean {
        return false
    }

    override fun initialize(context: Context) {
        // Configure WorkManager
        val config = Configuration.Builder()
                .setMinimumLoggingLevel(Log.VERBOSE)
                .build()
        // WorkManager throws here if it was already initialized in this process.
        WorkManager.initialize(context, config)
    }
}
