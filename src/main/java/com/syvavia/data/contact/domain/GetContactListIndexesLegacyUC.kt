/*
 * Sends the contact-list indexes request, which takes no arguments, through RxEkoStream. It maps
 * the reply to a JSONObject and subscribes on the IO scheduler so the work stays off the caller's
 * thread.
 */
package com.syvavia.data.contact.domain

import com.syvavia.Stream.RxEkoStream
import com.syvavia.Stream.requests.UserRequestAction
import com.syvavia.common.usecase.BaseLegacyUC

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import org.json.JSONObject

object GetContactListIndexesLegacyUC : BaseLegacyUC {

    fun execute(): Single<JSONObject> {
        return RxEkoStream.send(action = UserRequestAction.GET_NETWORK_CONTACT_LIST_INDEXES)
            .mapResults<JSONObject>()
            .subscribeOn(Schedulers.io())
    }
}
