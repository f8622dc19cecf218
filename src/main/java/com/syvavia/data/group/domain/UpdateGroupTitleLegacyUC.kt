/*
 * Renames a group by sending an UPDATE request that carries only the new name, and maps the reply
 * to a JSONObject, subscribing on the IO scheduler.
 */
package com.syvavia.data.group.domain

import com.syvavia.Stream.RxEkoStream
import com.syvavia.Stream.requests.GroupRequestAction
import com.syvavia.common.usecase.BaseLegacyUC
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject

object UpdateGroupTitleLegacyUC : BaseLegacyUC{

    fun execute(
        groupId: String,
        title: String
    ): Single<JSONObject> {
        return RxEkoStream.send(
            GroupRequestAction.UPDATE,
            groupId,
            getOptions(title)
        )
            .mapResults<JSONObject>()
            .subscribeOn(Schedulers.io())
    }

    /**
     * The title goes unchanged under the key name. Empty or blank titles are not checked here.
     */
    private fun getOptions(title: String): Map<String, String> {
        return mapOf(
            "name" to title
        )
    }

}
