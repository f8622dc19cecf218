/*
 * Searches contacts within one group over RxEkoStream in pages of 25, adding withUserRole to the
 * base paging options. It parses the JSON reply into SearchNetworkContactsGroupResult on the io
 * scheduler.
 */
package com.syvavia.search.domain

import com.syvavia.Stream.RxEkoStream
import com.syvavia.Stream.requests.UserRequestAction
import com.syvavia.common.usecase.BaseLegacyUC
import com.syvavia.search.model.SearchNetworkContactsGroupResult
import com.google.gson.Gson
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject

object SearchContactsGroupLegacyUC : BaseLegacyUC {
   override fun getOptions(skip: Int, limit: Int): Map<String, Any> {
      val params = super.getOptions(skip, limit).toMutableMap()
      params["withUserRole"] = true
      return params
   }

   fun execute(query: String, groupId: String, skip: Int): Single<SearchNetworkContactsGroupResult> {
        // Arguments go to the stream with the query first, then the groupId, then the options,
        // even though execute takes them in the same order.
        return RxEkoStream.send(UserRequestAction.SEARCH_CONTACT_BY_GROUP_ID, query, groupId, getOptions(skip, PAGE_SIZE))
           .mapResults<JSONObject>()
           .map { jsonObject ->
                Gson().fromJson(jsonObject.toString(), SearchNetworkContactsGroupResult::class.java)
            }.subscribeOn(Schedulers.io())
    }

    private const val PAGE_SIZE = 25
}
