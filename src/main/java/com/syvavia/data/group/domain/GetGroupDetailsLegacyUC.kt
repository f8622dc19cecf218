/*
 * Requests the details of a group by id with GET_DETAILS and emits the parsed JSONObject. It
 * subscribes on the io scheduler and does not touch the local database.
 */
package com.syvavia.data.group.domain

import com.syvavia.Stream.RxEkoStream
import com.syvavia.Stream.requests.GroupRequestAction
import com.syvavia.common.usecase.BaseLegacyUC

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import org.json.JSONObject

object GetGroupDetailsLegacyUC : BaseLegacyUC {

    fun execute(groupId: String): Single<JSONObject> =
        RxEkoStream.send(GroupRequestAction.GET_DETAILS, groupId)
            .mapResults<JSONObject>()
            .subscribeOn(Schedulers.io())

}
