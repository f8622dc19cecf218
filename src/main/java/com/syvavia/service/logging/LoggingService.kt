/*
 * Contract for log sinks: one overload records a throwable, the other a level, tag and message.
 */
package com.syvavia.service.logging

interface LoggingService {
    fun log(throwable: Throwable)
    fun log(level: Int, tag: String, message: String)
}
