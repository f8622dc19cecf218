/*
 * Emits coverPhoto from the first stored network properties; errors reach the subscriber, as no
 * default is supplied.
 */
package com.syvavia.core.domain.network.properties

import com.syvavia.core.domain.network.NetworkDomain

import io.reactivex.Single

import javax.inject.Inject

class NetworkCoverPhoto @Inject constructor(private val networkDomain: NetworkDomain) {

    fun execute(): Single<String> = networkDomain.propertiesRepository.firstSingle()
            .map { props -> props.coverPhoto }
}
