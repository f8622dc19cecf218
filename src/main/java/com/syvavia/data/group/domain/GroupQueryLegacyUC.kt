/*
 * Runs a NEW_QUERY request for the given group types and options and emits the results as a
 * JSONArray, subscribing on the io scheduler.
 */
package com.syvavia.data.group.domain

import com.syvavia.Stream.RxEkoStream
import com.syvavia.Stream.requests.GroupRequestAction
import com.syvavia.common.usecase.BaseLegacyUC
import com.syvavia.data.group.GroupResponseMapper

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import org.json.JSONArray

object GroupQueryLegacyUC : BaseLegacyUC {

    /**
     * Each element of the reply goes through GroupResponseMapper.map into a new array, in the same
     * order. For an element that is not an object, optJSONObject passes null to the mapper. An
     * empty reply gives an empty array.
     */
    fun execute(
        groupType: Array<String>,
        options: Map<String, Int>
    ): Single<JSONArray> = RxEkoStream.send(
        GroupRequestAction.NEW_QUERY,
        groupType,
        options
    )
        .mapResults<JSONArray>()
        .map { jsonArray ->
            JSONArray().also { returnArray ->
                (0 until jsonArray.length()).forEach {jsonIndex ->
                    returnArray.put(
                        GroupResponseMapper.map(jsonArray.optJSONObject(jsonIndex))
                    )
                }
            }
        }
        .subscribeOn(Schedulers.io())
}
