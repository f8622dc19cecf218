/*
 * Fetches one task from the server, optionally marking it read there, and stores the response in
 * the local Realm through Task.createOrUpdate, exposing the outcome as a Single<Boolean>. execute
 * first marks the task read locally, then wraps the request stream in a Publisher so true is
 * emitted only after the write completes. Errors go to the subscriber, and a no-permission message
 * also flags the stored task as deleted.
 */
package com.syvavia.task.domain

import com.syvavia.Models.RealmString
import com.syvavia.Stream.RxEkoStream
import com.syvavia.Stream.requests.TaskRequestAction
import com.syvavia.common.usecase.BaseLegacyUC
import com.syvavia.data.preferences.EkoSharedPreferencesSingleWrapper
import com.syvavia.realm.TaskDBGetter
import com.syvavia.task.model.v2.Task
import com.syvavia.util.realm.EkoRealmTransaction
import com.google.common.base.Objects
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject
import org.reactivestreams.Subscriber

object GetTaskAndMarkReadByIdLegacyUC : BaseLegacyUC {
    private const val NO_PERMISSIONS_ERROR = "Not allow user access this task"
    fun execute(taskId: String, markRead: Boolean): Single<Boolean> {
        // This runs when execute is called, not when the Single is subscribed, so the local read
        // mark is written even if the request later fails or nothing subscribes.
        markAsRead(taskId)
        return Single.fromPublisher { subscriber: Subscriber<in Boolean> ->
            RxEkoStream.send(getRpcCall(markRead), taskId, options)
                    .subscribeOn(Schedulers.io())
                    .flatMapToRealmCompletable<JSONObject> { realm, result -> Task.createOrUpdate(realm, result) }
                    .doOnComplete { subscriber.onNext(true) }
                    .doOnError {
                        subscriber.onError(it)
                        deleteTaskIfNoPermission(taskId, it)
                    }
                    .onErrorComplete()
                    .toFlowable<Boolean>()
                    .subscribeOn(Schedulers.io())
                    .subscribe(subscriber)
        }
    }

    /**
     * markRead chooses only the action; the same task id and options are sent with both.
     */
    private fun getRpcCall(markRead: Boolean) = if (markRead) TaskRequestAction.GET_AND_MARK_AS_READ else TaskRequestAction.GET_BY_ID

    /**
     * A getter, so a new include map is built each time options is read.
     */
    private val options
        get() = mapOf("include" to mapOf(
                "assignees" to 6,
                "labels" to 10,
                "owner" to 1,
                "commentCount" to 1))

    // Adds the current user to the task's read-by list in the local database
    private fun markAsRead(taskId: String) {
        EkoRealmTransaction.execute { realm ->
            TaskDBGetter.with()
                    ._idEqualTo(taskId)
                    .get(realm)?.let {
                        val userID = EkoSharedPreferencesSingleWrapper.myUserId()
                        // The RealmString created here is unmanaged; the check compares stored
                        // values and this same object is added to the list.
                        val user = RealmString(userID)
                        user.value = userID
                        // A task whose list is null is left unchanged, and the none check keeps
                        // the same user id from being added twice.
                        if (it.userReadByList != null && it.userReadByList.none { s -> s.value == userID }) {
                            it.userReadByList.add(user)
                        }
                    }
        }
    }

    private fun deleteTaskIfNoPermission(taskId: String, t: Throwable) {
        // Objects.equal is null-safe, so an error with no message never matches and nothing is
        // deleted.
        if (Objects.equal(t.message, NO_PERMISSIONS_ERROR)) {
            TaskDBGetter.with()._idEqualTo(taskId).edit().setDeleted(true).execute()
        }
    }
}
