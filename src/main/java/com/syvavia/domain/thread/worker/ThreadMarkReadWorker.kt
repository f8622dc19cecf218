/*
 * Marks a thread message as read in a WorkManager job. It sends a mark-read RPC with the thread
 * and message ids from the input data. It retries in-process with a backoff, then maps the outcome
 * to a WorkManager result.
 */
package com.syvavia.domain.thread.worker

import android.content.Context

import androidx.work.Worker
import androidx.work.WorkerParameters

import com.syvavia.Stream.RxEkoStream
import com.syvavia.Stream.requests.RPCAction
import com.syvavia.Stream.requests.ThreadRequestAction
import com.syvavia.eko.Utils.EkoResettableBackoff

class ThreadMarkReadWorker(context: Context,
                           workerParams: WorkerParameters
) : Worker(context, workerParams) {

    private val BACK_OFF = EkoResettableBackoff.Builder()
            .maxRetry(4)
            .firstDelay(1000)
            .maxDelay(3000)
            .build()
            .asFunction()

    override fun doWork(): Result {

        val threadId      = inputData.getString(ThreadWorker.thread_id_key)
        val messageId     = inputData.getString(ThreadWorker.message_id_key)

        // With an id missing there is nothing to send, so failure rather than retry stops
        // rescheduling.
        if(threadId == null || messageId == null)
            return Result.failure()

        // Retry here first with a short backoff before handing the retry back to WorkManager
        val error = RxEkoStream.send(
                ThreadRequestAction.MARK_READ as RPCAction, threadId, messageId
        )
                .retryWhen( BACK_OFF )
                .ignoreElement()
                .blockingGet()

        // blockingGet on the Completable returns the terminal error or null, so non-null means the
        // in-process retries were exhausted.
        return if(error != null)
            Result.retry()
        else
            Result.success()

    }
}
