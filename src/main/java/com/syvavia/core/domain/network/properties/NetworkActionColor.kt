/*
 * Reads the first stored network properties and emits their action color, passed through
 * Colors.threeDigitsColorToSix.
 */
package com.syvavia.core.domain.network.properties

import com.syvavia.common.util.Colors
import com.syvavia.core.domain.network.NetworkDomain

import io.reactivex.Single

import javax.inject.Inject

class NetworkActionColor @Inject constructor(private val networkDomain: NetworkDomain) {

    /**
     * Any error in reading, requireActionColor or the conversion yields defaultActionColor instead
     * of an error.
     */
    fun execute(defaultActionColor: String): Single<String> = networkDomain.propertiesRepository.firstSingle()
            .map { props -> Colors.threeDigitsColorToSix(props.requireActionColor()) }
            .onErrorReturnItem(defaultActionColor)
}
