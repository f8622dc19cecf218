package com.syvavia.thread_

/**
 * Open base type pairing a timestamp with the uid it concerns.
 */
open class TypeAlert(val timestamp: Long, val uid: String)
