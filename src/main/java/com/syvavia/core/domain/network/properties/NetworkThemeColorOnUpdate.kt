/*
 * Emits defaultThemeColor at once, then each theme color from the properties flowable, converted
 * by Colors.toColor with that default as fallback; nothing catches stream errors.
 */
package com.syvavia.core.domain.network.properties

import com.syvavia.common.util.Colors
import com.syvavia.core.domain.network.NetworkDomain

import io.reactivex.Flowable

import javax.inject.Inject

class NetworkThemeColorOnUpdate @Inject constructor(private val networkDomain: NetworkDomain) {

    fun execute(defaultThemeColor: Int): Flowable<Int> = networkDomain.propertiesRepository.firstFlowable()
            .map { props -> Colors.toColor(props.requireThemeColor(), defaultThemeColor) }
            .startWith(defaultThemeColor)
}
