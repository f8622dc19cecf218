package com.syvavia.checkin.entity

/**
 * Represents the time format.
 */
enum class TimeFormat{
    /**
     * Leading underscores are needed because identifiers cannot start with digits.
     */
    _12hr, _24hr
}
