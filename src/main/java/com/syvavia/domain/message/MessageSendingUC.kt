/*
 * Shared base for message use cases that hand a one-time WorkManager request off and wait for its
 * outcome. requestToCompletable enqueues the work on subscription, then turns the final work state
 * into either completion or an error.
 */
package com.syvavia.domain.message

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.syvavia.domain.message.worker.MessageRxWorker
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import timber.log.Timber
import java.util.concurrent.TimeUnit

open class MessageSendingUC {

    protected fun requestToCompletable(request: OneTimeWorkRequest): Completable {
        // polls the work state every second until the work leaves ENQUEUED/RUNNING
        val scheduler = Flowable.interval(1, 1, TimeUnit.SECONDS)
        return scheduler.doOnSubscribe {
            Timber.tag(MessageRxWorker::class.java.simpleName)
                    .i(String.format("enqueue rx_worker_id:%s thread:%s", request.id, Thread.currentThread().name))
            // The request id as the unique name makes REPLACE only ever replace this same request,
            // so each call enqueues its own work.
            WorkManager.getInstance().enqueueUniqueWork(request.id.toString(), ExistingWorkPolicy.REPLACE, request)
        }
                .map { WorkManager.getInstance().getWorkInfoById(request.id).get() }
                .filter { !(it.state == WorkInfo.State.ENQUEUED || it.state == WorkInfo.State.RUNNING) }
                .firstElement()
                .flatMapSingle {
                    Timber.tag(MessageRxWorker::class.java.simpleName)
                            .i(String.format("rx_worker_id:%s rx_worker_state:%s thread:%s", it.id, it.state, Thread.currentThread().name))
                    // SUCCEEDED completes. FAILED, BLOCKED or CANCELLED become an error whose
                    // message is the state name, for example Exception("FAILED").
                    when (it.state) {
                        WorkInfo.State.FAILED -> return@flatMapSingle Single.error<WorkInfo>(Exception(it.state.name))
                        WorkInfo.State.BLOCKED -> return@flatMapSingle Single.error<WorkInfo>(Exception(it.state.name))
                        WorkInfo.State.CANCELLED -> return@flatMapSingle Single.error<WorkInfo>(Exception(it.state.name))
                        else -> return@flatMapSingle Single.just(it)
                    }
                }
                .ignoreElement()
                .onErrorComplete { it is InterruptedException }
                .doOnError { Timber.tag(MessageRxWorker::class.java.simpleName).e(it) }
    }
}
