/*
 * Runs a network contact search by sending the query with paging options through RxEkoStream. The
 * reply is mapped to a JSONObject, then turned into SearchNetworkContactsResult by Gson from its
 * JSON text. The whole chain is subscribed on the IO scheduler.
 */
package com.syvavia.data.contact.domain

import com.elvivik.socialcloud.uikit.common.common.isNotEmptyOrBlank
import com.syvavia.Stream.RxEkoStream
import com.syvavia.Stream.requests.UserRequestAction
import com.syvavia.common.usecase.BaseLegacyUC
import com.syvavia.search.model.SearchNetworkContactsResult
import com.google.gson.Gson

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import org.json.JSONObject

object SearchContactsLegacyUC : BaseLegacyUC {

    fun execute(
        query: String,
        skip: Int,
        limit: Int,
        tag: String = "",
    ): Single<SearchNetworkContactsResult> {
        return RxEkoStream.send(
                UserRequestAction.SEARCH_NETWORK_CONTACTS,
                query,
                getOptions(skip, limit, tag)
            )
            .mapResults<JSONObject>()
            .map { response -> Gson().fromJson(response.toString(), SearchNetworkContactsResult::class.java) }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Adds the tag only when it is not empty or blank. With the default empty tag, the map holds
     * just the base paging options.
     */
    fun getOptions(skip: Int, limit: Int, tag: String): Map<String, Any> {
        // toMutableMap makes a new map, so adding the tag leaves the base result unchanged.
        val options = super.getOptions(skip, limit).toMutableMap()
        if (tag.isNotEmptyOrBlank()) {
            options["tag"] = tag
        }
        return options
    }
}
