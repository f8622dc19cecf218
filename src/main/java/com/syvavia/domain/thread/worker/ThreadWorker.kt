/*
 * Base RxWorker for thread jobs whose companion holds the input-data keys; ThreadMarkReadWorker
 * reads its ids with these keys.
 */
package com.syvavia.domain.thread.worker

import android.content.Context

import androidx.work.RxWorker
import androidx.work.WorkerParameters

abstract class ThreadWorker(context: Context, workerParams: WorkerParameters) : RxWorker(context, workerParams) {

    companion object{
        const val thread_id_key    = "thread_id_key"
        const val message_id_key   = "message_id_key"
        const val thread_request_key    = "thread_request_key"
    }

}
