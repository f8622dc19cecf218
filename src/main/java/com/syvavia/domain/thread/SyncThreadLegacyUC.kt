package com.syvavia.domain.thread

import com.syvavia.Models.Thread
import com.syvavia.Models.ThreadDB
import com.syvavia.Stream.RxEkoStream
import com.syvavia.Stream.requests.ThreadRequestAction
import com.syvavia.common.usecase.BaseLegacyUC

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

import org.json.JSONObject

/**
 * Sends the edited name, details and archive state of a thread to the server and saves its reply
 * locally.
 */
object SyncThreadLegacyUC : BaseLegacyUC {

    fun execute(threadDB: ThreadDB): Completable {
        return RxEkoStream.send(
            ThreadRequestAction.UPDATE,
            threadDB._id,
            mapOf(
                "name" to threadDB.name,
                "details" to threadDB.details,
                "archived" to threadDB.isArchived
            )
        )
            .flatMapToRealmCompletable<JSONObject> { realm, json -> Thread.createOrUpdate(realm, json) }
            .subscribeOn(Schedulers.io())
    }
}
