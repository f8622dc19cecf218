package com.syvavia.checkin.repository.local.entity

/**
 * Defaults _id to "no_id", so an unset instance still satisfies CheckIOUniqueEntity.
 */
data class CheckIOVisited(
        override var _id: String = "no_id",
) : CheckIOUniqueEntity
