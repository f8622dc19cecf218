/*
 * Logging contract: tag selection returns a Logger, and levels go from verbose to error, including
 * throwables.
 */
package com.syvavia.common.api

interface Logger {

    fun noTag(): Logger
    fun withTag(tag: String): Logger

    fun verbose(message: String)
    fun debug(message: String)
    fun info(message: String)
    fun warning(message: String)
    fun error(message: String)
    fun error(throwable: Throwable)

}
