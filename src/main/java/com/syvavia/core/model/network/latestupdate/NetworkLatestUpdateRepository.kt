/*
 * Connects the Room DAO to the generic UniqueRepository and supplies how a stored
 * NetworkLatestUpdate is combined with incoming JSON, plus the classes for one record and for an
 * array of records.
 */
package com.syvavia.core.model.network.latestupdate

import com.syvavia.common.UniqueRepository
import com.syvavia.common.extension.merge
import org.json.JSONObject
import javax.inject.Inject

class NetworkLatestUpdateRepository @Inject constructor(
    database: NetworkLatestUpdateDatabase
) : UniqueRepository<NetworkLatestUpdate>(database) {

    /**
     * Builds a new record field by field rather than editing the entity. Each field takes
     * json.merge's result for that property; when the result is null, the elvis operator keeps the
     * entity's current value. For example, if merge returns null for banner, banner stays
     * entity.banner while other fields may still change. A null result never clears a field.
     */
    override fun merge(entity: NetworkLatestUpdate, json: JSONObject): NetworkLatestUpdate {
        return entity.run {
            NetworkLatestUpdate(
                _id = _id,
                network = json.merge(NetworkLatestUpdate::network, network) ?: network,
                commendationTypes = json.merge(
                    NetworkLatestUpdate::commendationTypes,
                    commendationTypes
                ) ?: commendationTypes,
                tagTypes = json.merge(NetworkLatestUpdate::tagTypes, tagTypes) ?: tagTypes,
                defaultValues = json.merge(
                    NetworkLatestUpdate::defaultValues,
                    defaultValues
                ) ?: defaultValues,
                stickerPacks = json.merge(
                    NetworkLatestUpdate::stickerPacks,
                    stickerPacks
                ) ?: stickerPacks,
                banner = json.merge(NetworkLatestUpdate::banner, banner) ?: banner,
                gdpr = json.merge(NetworkLatestUpdate::gdpr, gdpr) ?: gdpr,
                externalUserDeletion = json.merge(
                    NetworkLatestUpdate::externalUserDeletion,
                    externalUserDeletion
                ) ?: externalUserDeletion,
                networkSettings = json.merge(
                    NetworkLatestUpdate::networkSettings,
                    networkSettings
                ) ?: networkSettings,
                supportGroup = json.merge(
                    NetworkLatestUpdate::supportGroup,
                    supportGroup
                ) ?: supportGroup,
                announcementGroup = json.merge(
                    NetworkLatestUpdate::announcementGroup,
                    announcementGroup
                ) ?: announcementGroup,
            )
        }
    }

    /**
     * Java class of Array<NetworkLatestUpdate>, the multi-record counterpart of objectClass.
     */
    override fun arrayClass() = Array<NetworkLatestUpdate>::class.java

    override fun objectClass() = NetworkLatestUpdate::class.java

}
