package com.syvavia.chatv2.usecase

import com.syvavia.Models.Message
import com.syvavia.common.usecase.BaseLegacyUC
import com.syvavia.core.service.rxsocket.RxRpcCallback
import io.reactivex.Completable
import io.reactivex.Single
import org.json.JSONArray

interface BaseGetMediaLegacyUC : BaseLegacyUC {

    fun Single<RxRpcCallback.Result>.mapToCompletable() : Completable {
        return flatMapToRealmCompletable { realm, result: JSONArray ->
            (0 until result.length()).forEach { index ->
                val msgDb = result.getJSONObject(index)
                Message.createOrUpdate(realm, msgDb)
            }
        }
    }
}
