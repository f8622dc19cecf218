/*
 * Plugs NetworkSettingsDatabase into UniqueRepository, giving it the Class objects for one entity
 * and for an array, and passes first() straight to the DAO's single-row query.
 */
package com.syvavia.core.model.network.settings

import com.syvavia.common.UniqueRepository

import io.reactivex.Single

import javax.inject.Inject

class NetworkSettingsRepository @Inject constructor(
    private val database: NetworkSettingsDatabase,
) : UniqueRepository<NetworkSettings>(database) {
    fun first(): Single<NetworkSettings> {
        return database.first()
    }

    override fun objectClass(): Class<NetworkSettings> {
        return NetworkSettings::class.java
    }

    override fun arrayClass(): Class<Array<NetworkSettings>> {
        return Array<NetworkSettings>::class.java
    }
}
