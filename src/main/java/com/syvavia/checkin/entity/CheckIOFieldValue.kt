/*
 * Shared default values for entity fields, used by CheckIOActor and log types.
 */
package com.syvavia.checkin.entity

object CheckIOFieldValue {
    const val ID = "no_id"
    const val EMPTY = ""
    const val ZERO = 0
    const val BOOLEAN = false
}
