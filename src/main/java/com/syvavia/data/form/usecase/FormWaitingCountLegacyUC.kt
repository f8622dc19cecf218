package com.syvavia.data.form.usecase

import com.syvavia.Stream.RxEkoStream
import com.syvavia.Stream.requests.FormRequestAction
import com.syvavia.common.usecase.BaseLegacyUC
import io.reactivex.Single
import org.json.JSONObject

object FormWaitingCountLegacyUC : BaseLegacyUC {

    fun execute(): Single<Int> {
        return RxEkoStream.send(FormRequestAction.GET_UNREAD_COUNT)
            .map {
                // A non-JSONObject result throws ClassCastException here, outside the try, and
                // fails the Single; only the count read defaults to 0.
                val json = it.result1.get() as JSONObject
                try {
                    json.optInt("pendingCount")
                } catch (e: Throwable) {
                    0
                }
            }
    }
}
