package com.syvavia.checkin.entity

/** Defines the source from which nearby locations will be fetched. */
enum class NearbyLocationProvider {

    /**
     * Reordering these constants changes their ordinal values.
     */
    OFFSITE,

    OFFICE,

    CURRENT,
}
