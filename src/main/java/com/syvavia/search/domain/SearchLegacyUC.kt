/*
 * Shared flow for legacy paged searches. A subclass supplies the action, page size, result class
 * and, optionally, group types. execute builds the option map, sends the query through
 * RxEkoStream, and parses the JSON reply with Gson into the subclass's result type on the io
 * scheduler.
 */
package com.syvavia.search.domain

import com.syvavia.Stream.RxEkoStream
import com.syvavia.Stream.requests.RPCAction
import com.syvavia.common.usecase.BaseLegacyUC
import com.google.gson.Gson
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject

abstract class SearchLegacyUC<T> : BaseLegacyUC {

    /**
     * Null means the request carries no groupTypes key.
     */
    protected open val groupType: Array<String>? = null

    protected abstract val resultType: Class<T>

    protected abstract val pageSize: Int

    protected abstract val action: RPCAction

    @JvmOverloads
    fun execute(query: String, skip: Int, groupId: String? = null): Single<T> {
        // Uses the private builder below, not the base getOptions(skip, limit).
        val options = getOptions(skip, groupId)
        return RxEkoStream.send(action, query, options)
                .mapResults<JSONObject>()
                .map { jsonObject ->
                    Gson().fromJson(jsonObject.toString(), resultType)
                }
                .subscribeOn(Schedulers.io())
    }

    /**
     * Example: skip 50, no groupId, no groupType gives {skip=50, limit=25,
     * includeArchiveStatus=true} for a page size of 25.
     */
    private fun getOptions(skip: Int, groupId: String?): Map<String, Any> {
        return mutableMapOf<String, Any>().apply {
            this["skip"] = skip
            this["limit"] = pageSize
            val groupTypes = groupType
            groupTypes?.let { this["groupTypes"] = it }
            groupId?.let { this["groupId"] = it }
            this["includeArchiveStatus"] = true
        }
    }

}
