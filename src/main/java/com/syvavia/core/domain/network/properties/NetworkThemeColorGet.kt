/*
 * Reads the first stored network properties and emits their theme color, passed through
 * Colors.threeDigitsColorToSix.
 */
package com.syvavia.core.domain.network.properties

import com.syvavia.common.util.Colors
import com.syvavia.core.domain.network.NetworkDomain

import io.reactivex.Single

import javax.inject.Inject

class NetworkThemeColorGet @Inject constructor(private val networkDomain: NetworkDomain) {

    /**
     * Any error in reading, requireThemeColor or the conversion yields defaultThemeColor instead
     * of an error.
     */
    fun execute(defaultThemeColor: String): Single<String> = networkDomain.propertiesRepository.firstSingle()
            .map { props -> Colors.threeDigitsColorToSix(props.requireThemeColor()) }
            .onErrorReturnItem(defaultThemeColor)
}
