/*
 * Runs a thread search over RxEkoStream using the base paging options plus includeArchiveStatus.
 * It parses the JSON reply into SearchMessageResult, with the subscription made on the io
 * scheduler.
 */
package com.syvavia.search.domain

import com.syvavia.Stream.RxEkoStream
import com.syvavia.Stream.requests.GroupRequestAction
import com.syvavia.common.usecase.BaseLegacyUC
import com.syvavia.search.model.SearchMessageResult
import com.google.gson.Gson
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject

object GroupSearchThreadLegacyUC : BaseLegacyUC {

    private val ACTION: GroupRequestAction = GroupRequestAction.SEARCH_THREAD

    override fun getOptions(skip: Int, limit: Int): Map<String, Any> {
        // Copies the base map into a mutable one so the extra flag can be added.
        val params = super.getOptions(skip, limit).toMutableMap()
        params["includeArchiveStatus"] = true
        return params
    }

    fun execute(groupId: String?, query: String, skip: Int): Single<SearchMessageResult> {
        // A null groupId drops that argument from the request instead of sending it as a value.
        val results = if (groupId != null) {
            RxEkoStream.send(ACTION, groupId, query, getOptions(skip, PAGE_SIZE))
        } else {
            RxEkoStream.send(ACTION, query, getOptions(skip, PAGE_SIZE))
        }
        return results.mapResults<JSONObject>().map { jsonObject ->
            Gson().fromJson(jsonObject.toString(), SearchMessageResult::class.java)
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Page size passed as the limit. The caller supplies the skip offset.
     */
    private const val PAGE_SIZE = 25
}
