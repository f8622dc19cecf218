package com.syvavia.api

import com.syvavia.core.ClientHeaders
import com.syvavia.data.preferences.EkoSharedPreferencesSingleWrapper

/**
 * The headers that the app's own HTTP requests, web views and media players send: the device
 * headers and the signed-in user's access token.
 */
class EkoHttpHeaderProvider {

    val allAsMap: Map<String, String>
        get() = ClientHeaders.of(EkoClientProperties(), EkoSharedPreferencesSingleWrapper.accessToken())

    /**
     * The device headers, without the token, for a support request.
     */
    val customerSupport: List<EkoHttpHeader>
        get() = EkoHttpHeader.values().filter { it != EkoHttpHeader.TOKEN_HEADER }
}
