/*
 * Sends the active-contacts request through RxEkoStream and maps the reply to a JSONObject. It
 * subscribes on the IO scheduler so the request stays off the calling thread.
 */
package com.syvavia.data.contact.domain

import com.syvavia.Stream.RxEkoStream
import com.syvavia.Stream.requests.UserRequestAction
import com.syvavia.common.usecase.BaseLegacyUC

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import org.json.JSONObject

object GetActiveContactsLegacyUC : BaseLegacyUC {

    fun execute(): Single<JSONObject> {
        return RxEkoStream.send(action = UserRequestAction.GET_ACTIVE_CONTACTS)
            .mapResults<JSONObject>()
            .subscribeOn(Schedulers.io())
    }
}
