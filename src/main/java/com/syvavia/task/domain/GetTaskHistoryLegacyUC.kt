/*
 * Loads one page of a task's activity history into the local Realm through TaskMeta.createOrUpdate
 * and emits whether that page came back empty.
 */
package com.syvavia.task.domain

import com.syvavia.Stream.RxEkoStream
import com.syvavia.Stream.requests.TaskRequestAction
import com.syvavia.common.usecase.BaseLegacyUC
import com.syvavia.task.model.v2.TaskMeta
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject
import org.reactivestreams.Subscriber

object GetTaskHistoryLegacyUC : BaseLegacyUC {
    fun execute(taskId: String, skip: Long, limit: Long): Single<Boolean> = Single.fromPublisher { subscriber: Subscriber<in Boolean> ->
        RxEkoStream.send(TaskRequestAction.GET_HISTORY, taskId, getOptions(skip, limit))
                .subscribeOn(Schedulers.io())
                .flatMapToRealmCompletable<JSONObject> { realm, result ->
                    TaskMeta.createOrUpdate(realm, result, taskId)
                    // Emits true when the response's activities array has no entries and false
                    // otherwise, after the page is stored; getJSONArray throws if the key is
                    // missing.
                    subscriber.onNext(result.getJSONArray("activities").length() == 0)
                }
                .doOnComplete { subscriber.onComplete() }
                .toFlowable<Boolean>()
                .subscribe(subscriber)
    }

    /**
     * skip is sent under the offset key.
     */
    private fun getOptions(skip: Long, limit: Long) = mapOf("offset" to skip, "limit" to limit) as Map<String, Any>
}
