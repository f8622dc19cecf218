/*
 * Sends a group creation request built from a CreateGroup model and emits the server's JSONObject
 * reply.
 */
package com.syvavia.data.group.domain

import com.syvavia.NewGroup.model.CreateGroup
import com.syvavia.Stream.RxEkoStream
import com.syvavia.Stream.requests.GroupRequestAction
import com.syvavia.common.usecase.BaseLegacyUC

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import org.json.JSONObject

object CreateGroupLegacyUC : BaseLegacyUC {

    /**
     * The request carries the group data, the member user ids and the archive flag, in that order.
     * It subscribes on the io scheduler and stores nothing locally.
     */
    fun execute(
        groupData: CreateGroup
    ): Single<JSONObject> = RxEkoStream.send(
            GroupRequestAction.CREATE,
            groupData.groupData(),
            groupData.userIds,
            groupData.shouldArchive()
    )
        .mapResults<JSONObject>()
        .subscribeOn(Schedulers.io())

}
