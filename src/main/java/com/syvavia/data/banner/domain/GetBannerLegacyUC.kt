/*
 * Sends the banner request to the server stream on the IO scheduler and turns the reply into a
 * JSONObject through mapResults.
 */
package com.syvavia.data.banner.domain

import com.syvavia.Stream.RxEkoStream
import com.syvavia.Stream.requests.RequestAction
import com.syvavia.common.usecase.BaseLegacyUC
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject

object GetBannerLegacyUC : BaseLegacyUC {

    fun execute(): Single<JSONObject> = RxEkoStream.send(RequestAction.GET_BANNER)
        .mapResults<JSONObject>()
        .subscribeOn(Schedulers.io())
}
