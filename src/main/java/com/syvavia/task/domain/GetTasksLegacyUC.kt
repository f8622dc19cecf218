/*
 * Queries one page of tasks for a show type, sort type and my-task flag, stores them in Realm and
 * emits whether the page was empty. The filter map from TaskFilterTransFormer is extended with
 * offset and limit, and the write callback archives local matches for the first page before
 * upserting.
 */
package com.syvavia.task.domain

import com.syvavia.Stream.RxEkoStream
import com.syvavia.Stream.requests.TaskRequestAction
import com.syvavia.common.usecase.BaseLegacyUC
import com.syvavia.task.TaskFilterTransFormer
import com.syvavia.task.model.v2.Task
import com.syvavia.task.model.v2.TaskShowType
import com.syvavia.task.model.v2.TaskSortType
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import org.json.JSONArray
import org.reactivestreams.Subscriber

class GetTasksLegacyUC(private val taskShowType: TaskShowType,
                       private val taskSortType: TaskSortType,
                       private val isMyTask: Boolean,
                       val offset: Long,
                       val limit: Long) : BaseLegacyUC {
    fun execute(): Single<Boolean> = Single.fromPublisher { subscriber: Subscriber<in Boolean> ->
        RxEkoStream.send(TaskRequestAction.QUERY, options)
                .subscribeOn(Schedulers.io())
                .flatMapToRealmCompletable<JSONArray> {realm, result ->
                    clearDataAndUpdateFromResult(realm, result)
                    subscriber.onNext(result.length() == 0)
                }
                .doOnComplete { subscriber.onComplete() }
                .toFlowable<Boolean>()
                .subscribe(subscriber)
    }

    private val options
        get() = TaskFilterTransFormer.getQueryParameter(taskShowType, taskSortType, isMyTask).toMutableMap().apply {
            // Set after the filter map is copied, so these values replace any offset or limit keys
            // it already held.
            this["offset"] = offset
            this["limit"] = limit
        }

    // clear old data before overwriting the new data
    internal fun clearDataAndUpdateFromResult(realm: Realm, result: JSONArray) {
        // Only offset 0 with limit exactly 20 archives the currently matching local tasks; offset
        // 20 with limit 20, or offset 0 with limit 50, only upserts the result.
        if (offset == 0L && limit == 20L) {
            TaskFilterTransFormer.query(realm, taskShowType, taskSortType, isMyTask)
                    .forEach { it.isArchived = true }
        }
        Task.createOrUpdate(realm, result)
    }
}
