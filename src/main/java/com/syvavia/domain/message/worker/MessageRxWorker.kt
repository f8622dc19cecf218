/*
 * Base class of the create, edit and delete message jobs, holding the input-data keys that they
 * and the retry job read their arguments under.
 */
package com.syvavia.domain.message.worker

import android.content.Context
import androidx.work.RxWorker
import androidx.work.WorkerParameters

abstract class MessageRxWorker(
    context: Context,
    workerParams: WorkerParameters
) : RxWorker(context, workerParams) {

    companion object {
        const val message_id_key = "message_id_key"
        const val message_id_array_key = "message_id_array_key"
        const val message_request_key = "message_request_key"
        const val message_request_array_key = "message_request_array_key"
    }
}
