package com.syvavia.acknowledge.domain

import com.syvavia.Stream.RxEkoStream
import com.syvavia.Stream.requests.MessageRequestAction
import com.syvavia.acknowledge.model.AcknowledgeUser
import com.syvavia.common.usecase.BaseLegacyUC

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

import org.json.JSONArray

/**
 * Fetches a page of the users who have not acknowledged a message yet and stores them as its
 * not-acknowledged rows, numbered from skip (the acknowledgement screen's second tab).
 */
object GetMessageNotAckLegacyUC : BaseLegacyUC {

    fun execute(messageId: String, skip: Int, limit: Int): Completable {
        return RxEkoStream.send(MessageRequestAction.GET_NOT_ACKNOWLEDGED, messageId, getOptions(skip, limit))
            .subscribeOn(Schedulers.io())
            .flatMapToRealmCompletable { realm, users: JSONArray ->
                for (i in 0 until users.length()) {
                    AcknowledgeUser.createOrUpdate(realm, users.getJSONObject(i), messageId, false, skip + i)
                }
            }
    }
}
