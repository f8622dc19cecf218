/*
 * Holds one record of string values, one per network area, identified by the _id it overrides from
 * IdentifiableEntity.
 */
package com.syvavia.core.model.network.latestupdate

import com.syvavia.common.api.IdentifiableEntity

/**
 * Every parameter has a default, so it builds with no arguments; fields besides _id are read-only,
 * so changes produce a new instance.
 */
data class NetworkLatestUpdate(
    override var _id: String = "",
    val commendationTypes: String = "",
    val tagTypes: String = "",
    val stickerPacks: String = "",
    val banner: String = "",
    val gdpr: String = "",
    val externalUserDeletion: String = "",
    val networkSettings: String = "",
    val network: String = "",
    val defaultValues: String = "",
    val supportGroup: String = "",
    val announcementGroup: String = ""
) : IdentifiableEntity
