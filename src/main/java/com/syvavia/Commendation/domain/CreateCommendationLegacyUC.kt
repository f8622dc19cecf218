package com.syvavia.Commendation.domain

import com.syvavia.Models.Commendation
import com.syvavia.Models.CommendationDB
import com.syvavia.Stream.RxEkoStream
import com.syvavia.Stream.requests.CommendationRequestAction
import com.syvavia.common.usecase.BaseLegacyUC
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject

/**
 * Sends one commendation of a type to a user, with the sender's message; a thread id (a chat
 * room's composer) tells the server where the commendation's message goes. The answer is stored
 * like the fetched ones and emitted detached.
 */
object CreateCommendationLegacyUC : BaseLegacyUC {

    const val TO_USER_ID = "toUserId"
    const val TYPE = "type"
    const val MESSAGE = "message"
    const val THREAD_ID = "threadId"

    fun execute(toUserId: String, type: String, message: String, threadId: String?): Single<CommendationDB> {
        val data = JSONObject()
            .put(TO_USER_ID, toUserId)
            .put(TYPE, type)
            .put(MESSAGE, message)
            .putOpt(THREAD_ID, threadId)
        return Single.fromPublisher<CommendationDB> { s -> RxEkoStream
                .send(CommendationRequestAction.CREATE, data)
                .subscribeOn(Schedulers.io())
                .flatMapToRealmCompletable<JSONObject> { realm, json ->
                    s.onNext(realm.copyFromRealm(Commendation.createOrUpdate(realm, json).db))
                }
                .toFlowable<CommendationDB>()
                .subscribe(s)
        }
    }
}
