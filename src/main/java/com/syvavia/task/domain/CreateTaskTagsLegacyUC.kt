/*
 * Creates a task tag with the given text over the RPC stream and saves the returned tag to Realm
 * in an async transaction.
 */
package com.syvavia.task.domain

import com.syvavia.Stream.RxEkoStream
import com.syvavia.Stream.requests.TaskRequestAction
import com.syvavia.common.usecase.BaseLegacyUC
import com.syvavia.task.model.v2.TaskTag
import com.syvavia.util.realm.EkoRealmTransaction
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject

object CreateTaskTagsLegacyUC : BaseLegacyUC {

    fun execute(tag: String): Completable {
        return RxEkoStream.send(TaskRequestAction.CREATE_TAG, getOptions(tag))
                .subscribeOn(Schedulers.io())
                .map { result -> result.result1.get() as JSONObject }
                .flatMapCompletable { rsObj ->
                    EkoRealmTransaction.executeAsCompletable { realm -> TaskTag.createOrUpdate(realm, rsObj) }
                }
    }

    fun getOptions(tag: String): Map<String, Any> {
        // Every tag gets this fixed color; only the text varies.
        return mapOf("text" to tag, "color" to "#02c00a")
    }
}
