/*
 * Sends an UPDATE request that sets a group's picture to the given URL and maps the reply to a
 * JSONObject, subscribing on the IO scheduler.
 */
package com.syvavia.data.group.domain

import com.syvavia.Stream.RxEkoStream
import com.syvavia.Stream.requests.GroupRequestAction
import com.syvavia.common.usecase.BaseLegacyUC
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject

object UpdateGroupCoverPhotoLegacyUC : BaseLegacyUC {

    fun execute(groupId: String, url: String): Single<JSONObject> {
        return RxEkoStream.send(
            GroupRequestAction.UPDATE,
            groupId,
            getOptions(url)
        )
            .mapResults<JSONObject>()
            .subscribeOn(Schedulers.io())
    }

    /**
     * The URL goes unchanged under the single key picture, so no other group field is part of this
     * update.
     */
    private fun getOptions(url: String): Map<String, String> {
        return mapOf(
            "picture" to url
        )
    }

}
