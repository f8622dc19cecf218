package com.syvavia.chatv2.usecase

import com.syvavia.Stream.RxEkoStream
import com.syvavia.Stream.requests.GroupRequestAction
import com.syvavia.chatv2.model.MediaInfo
import com.syvavia.common.usecase.BaseLegacyUC
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject

object GetThreadCountInfoLegacyUC : BaseLegacyUC {

    fun execute(groupId: String, categories: Array<String>, skip: Int, limit: Int): Completable {
        return RxEkoStream.send(GroupRequestAction.GET_THREADS_COUNT_INFO, groupId, categories, getOptions(skip, limit))
            .subscribeOn(Schedulers.io())
            .flatMapToRealmCompletable { realm, result: JSONObject ->
                MediaInfo.createOrUpdate(realm, result)
            }
    }
}
