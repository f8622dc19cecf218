/*
 * Tells DateUtils to keep an instant, move it to its day's start, or to the next day's start.
 */
package com.syvavia.eko.Utils

enum class DateConversionStrategy {
    NONE,
    START_OF_DAY,
    END_OF_DAY
}
