/*
 * Replaces the stored network properties with the given JSON. createOrUpdate is subscribed only
 * after clear completes, so a failed clear skips the write.
 */
package com.syvavia.core.domain.network.properties

import com.syvavia.core.domain.network.NetworkDomain

import io.reactivex.Completable

import javax.inject.Inject

import org.json.JSONObject

class NetworkPropertiesSave @Inject constructor(private val networkDomain: NetworkDomain) {

    fun execute(json: JSONObject): Completable = networkDomain.propertiesRepository.clear()
            .andThen(networkDomain.propertiesRepository.createOrUpdate(json))
}
