/*
 * Deletes a message by passing its id under message_id_key to MessageDeleteRxWorker and exposing
 * that work through the inherited requestToCompletable.
 */
package com.syvavia.domain.message

import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import com.syvavia.domain.message.worker.MessageDeleteRxWorker
import io.reactivex.Completable

class MessageDeleteUC : MessageSendingUC() {
    fun execute(messageId: String): Completable {
        val data = Data.Builder()
            .putString("message_id_key", messageId)
            .build()
        val request = OneTimeWorkRequest.Builder(MessageDeleteRxWorker::class.java)
            .setInputData(data)
            .build()
        return requestToCompletable(request)
    }
}
