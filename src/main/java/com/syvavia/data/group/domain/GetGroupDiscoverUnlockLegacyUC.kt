/*
 * Requests the DISCOVER_UNLOCK list for one group type and emits it as a JSONArray, subscribing on
 * the io scheduler.
 */
package com.syvavia.data.group.domain

import com.syvavia.Stream.RxEkoStream
import com.syvavia.Stream.requests.GroupRequestAction
import com.syvavia.common.usecase.BaseLegacyUC

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import org.json.JSONArray

object GetGroupDiscoverUnlockLegacyUC : BaseLegacyUC {

    fun execute(groupType: String): Single<JSONArray> =
        RxEkoStream.send(GroupRequestAction.DISCOVER_UNLOCK, getOptions(groupType))
            .mapResults<JSONArray>()
            .subscribeOn(Schedulers.io())

    /**
     * Merges the type key with BaseLegacyUC.getOptions for skip 0 and limit Int.MAX_VALUE. With
     * Kotlin map plus, a key in the right-hand map replaces the same key on the left.
     */
    private fun getOptions(groupType: String): Map<String, Any> = mapOf(
        "type" to groupType
    ) + getOptions(0, Int.MAX_VALUE)
}
