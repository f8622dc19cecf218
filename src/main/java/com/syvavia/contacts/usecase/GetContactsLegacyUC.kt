/*
 * Requests a page of network contacts over the stream on the IO scheduler and returns the reply
 * mapped to a JSON array.
 */
package com.syvavia.contacts.usecase

import com.elvivik.socialcloud.uikit.common.common.isNotEmptyOrBlank
import com.syvavia.Stream.RxEkoStream
import com.syvavia.Stream.requests.UserRequestAction
import com.syvavia.common.usecase.BaseLegacyUC
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.json.JSONArray

object GetContactsLegacyUC: BaseLegacyUC {
    fun execute(skip: Int, limit: Int, tag: String = ""): Single<JSONArray> {
        // A tag that passes isNotEmptyOrBlank is sent as an extra argument; otherwise the request
        // carries only skip and limit.
        return if (tag.isNotEmptyOrBlank()) {
            RxEkoStream.send(UserRequestAction.GET_NETWORK_CONTACTS, skip, limit, tag)
        } else {
            RxEkoStream.send(UserRequestAction.GET_NETWORK_CONTACTS, skip, limit)
        }
            .mapResults<JSONArray>()
            .subscribeOn(Schedulers.io())
    }
}
