/*
 * Gives tagged logging that is routed by severity. Verbose, info and debug messages go to a
 * LogcatService. Warnings, errors and throwables go to Crashlytics. Both services live in the
 * companion and are shared by every Logger, so an instance holds only its tag. errorLocal is the
 * one way to log an error level message to Logcat without sending it to Crashlytics.
 */
package com.syvavia.service.logging

import android.util.Log

class Logger private constructor(private val tag: String) {

    fun verbose(message: String) {
        Logger.localService.log(Log.VERBOSE, tag, message)
    }

    fun info(message: String) {
        Logger.localService.log(Log.INFO, tag, message)
    }

    fun debug(message: String) {
        Logger.localService.log(Log.DEBUG, tag, message)
    }

    fun warning(message: String) {
        Logger.remoteService.log(Log.WARN, tag, message)
    }

    fun error(message: String) {
        Logger.remoteService.log(Log.ERROR, tag, message)
    }

    fun error(throwable: Throwable) {
        Logger.remoteService.log(throwable)
    }

    fun errorLocal(message: String) {
        Logger.localService.log(Log.ERROR, tag, message)
    }

    companion object Service {
        private val remoteService: LoggingService =
            CrashlyticsService()
        private val localService: LoggingService =
            LogcatService()

        fun withTag(tag: String): Logger {
            return Logger(tag)
        }

        /**
         * With the empty tag, an error sent to Crashlytics reads "6/: message".
         */
        fun noTag(): Logger {
            return Logger.withTag("")
        }
    }
}
