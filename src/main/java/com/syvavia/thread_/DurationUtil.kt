package com.syvavia.thread_

import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * The "m:ss" text of an audio message's length or of the playback position.
 */
object DurationUtil {

    @JvmStatic
    fun secondsToDuration(seconds: Double): String =
        millisecondsToDuration((seconds * 1000).toLong())

    @JvmStatic
    fun secondsToDuration(seconds: Long): String =
        millisecondsToDuration(TimeUnit.SECONDS.toMillis(seconds))

    @JvmStatic
    fun millisecondsToDuration(milliseconds: Long): String {
        val totalSeconds = TimeUnit.MILLISECONDS.toSeconds(milliseconds)
        return String.format(Locale.US, "%d:%02d", totalSeconds / 60, totalSeconds % 60)
    }
}
