/*
 * Sends an UPDATE request for one group that changes who manages it, and maps the reply to a
 * JSONObject through mapResults, subscribing on the IO scheduler.
 */
package com.syvavia.data.group.domain

import com.syvavia.Stream.RxEkoStream
import com.syvavia.Stream.requests.GroupRequestAction
import com.syvavia.common.usecase.BaseLegacyUC
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject

object UpdateClosedGroupSettingsLegacyUC : BaseLegacyUC {

    fun execute(
        groupId: String,
        markGroupAsOpen: Boolean
    ): Single<JSONObject> {
        return RxEkoStream.send(
            GroupRequestAction.UPDATE,
            groupId,
            getOptions(markGroupAsOpen)
        )
            .mapResults<JSONObject>()
            .subscribeOn(Schedulers.io())
    }

    /**
     * isCreatorManaged is always sent as true. For example, false yields {settings:
     * {isMemberManaged: false, isCreatorManaged: true}}.
     */
    private fun getOptions(markGroupAsOpen: Boolean): Map<String, Any> {
        return mapOf(
            "settings" to mapOf(
                "isMemberManaged" to markGroupAsOpen,
                "isCreatorManaged" to true
            )
        )
    }

}
