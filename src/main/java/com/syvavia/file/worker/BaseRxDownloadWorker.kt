/*
 * Base WorkManager worker that runs a download use case supplied by a subclass synchronously on
 * the worker thread, then maps the outcome to a work Result. doWork asks getUC for the use case,
 * blocks until the first outcome, and calls handleError before returning failure. Subclasses
 * therefore see getUC called before handleError.
 */
package com.syvavia.file.worker

import android.content.Context

import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerParameters

import com.syvavia.thread_.request.BaseDownloadLegacyUC

import io.reactivex.Flowable

abstract class BaseRxDownloadWorker(open val context: Context, open val workerParams: WorkerParameters) : Worker(context, workerParams) {
    
    enum class DownloadResult {
        DOWNLOAD_COMPLETE,
        DOWNLOAD_FAIL
    }

    override fun doWork(): Result {
        return downloadToDeviceStorage(getUC())
    }

    private fun downloadToDeviceStorage(uc: BaseDownloadLegacyUC): Result {
        // Completion emits DOWNLOAD_COMPLETE and an error emits DOWNLOAD_FAIL through onNext
        // before the terminal event reaches the subscriber. blockingFirst therefore gets a value
        // in both cases instead of rethrowing the error.
        return Flowable.fromPublisher<DownloadResult> { subscriber ->
            uc.execute()
                    .doOnComplete { subscriber.onNext(DownloadResult.DOWNLOAD_COMPLETE) }
                    .doOnError { subscriber.onNext(DownloadResult.DOWNLOAD_FAIL) }
                    .toFlowable<DownloadResult>()
                    .subscribe(subscriber)
        }
                .map { result ->
                    when (result) {
                        DownloadResult.DOWNLOAD_FAIL -> {
                            handleError()
                            Result.failure()
                        }
                        else -> Result.success()
                    }
                }
                .blockingFirst()
    }

    abstract fun getUC(): BaseDownloadLegacyUC

    abstract fun handleError()

}
