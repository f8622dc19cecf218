/*
 * Replaces the stored network settings with the given JSON. createOrUpdate is subscribed only
 * after clear completes, so a failed clear skips the write.
 */
package com.syvavia.core.domain.network.settings

import com.syvavia.core.domain.network.NetworkDomain

import io.reactivex.Completable

import javax.inject.Inject

import org.json.JSONObject

class NetworkSettingsSave @Inject constructor(private val networkDomain: NetworkDomain) {

    fun execute(json: JSONObject): Completable = networkDomain.settingsRepository.clear()
            .andThen(networkDomain.settingsRepository.createOrUpdate(json))
}
