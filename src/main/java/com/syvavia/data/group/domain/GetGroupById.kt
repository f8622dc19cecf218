/*
 * Fetches one group by its id with a GET_BY_ID request and emits the JSONObject result. It
 * subscribes on the io scheduler and stores nothing locally.
 */
package com.syvavia.data.group.domain

import com.syvavia.Stream.RxEkoStream
import com.syvavia.Stream.requests.GroupRequestAction
import com.syvavia.common.usecase.BaseLegacyUC

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import org.json.JSONObject

object GetGroupById : BaseLegacyUC {

    fun execute(id: String): Single<JSONObject> =
        RxEkoStream.send(GroupRequestAction.GET_BY_ID, id)
            .mapResults<JSONObject>()
            .subscribeOn(Schedulers.io())

}
