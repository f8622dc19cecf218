package com.syvavia.core.service.room

/**
 * EkoSchemaVersion
 *
 * version code of eko-room schema.
 */
internal object EkoSchemaVersion {

    /**
     * Single constant for the eko-room schema; it is not the version number of the auth database,
     * which stays in its own annotation.
     */
    const val code = 140702
}
