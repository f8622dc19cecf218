/*
 * Selects how CheckIOTools adjusts a timestamp before ISO formatting.
 */
package com.syvavia.checkin._to_remove

enum class CheckIODateConversionStrategy {
    NONE,
    START_OF_DAY,
    END_OF_DAY,
}
