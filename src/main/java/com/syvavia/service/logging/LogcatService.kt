package com.syvavia.service.logging

import android.util.Log

/**
 * Writes each message to Logcat at its own level; a throwable goes in at ERROR with its stack trace.
 */
class LogcatService : LoggingService {
    override fun log(throwable: Throwable) {
        Log.e("", throwable.message, throwable)
    }

    override fun log(level: Int, tag: String, message: String) {
        Log.println(level, tag, message)
    }
}
