/*
 * Holds the one-second wait before GroupMarkReadController shows its progress toast.
 */
package com.syvavia.recents.model

object GroupMarkReadConfig {
    const val DelayPeriod = 1 // seconds
}
