/*
 * Enqueues one work request that retries the given message ids and returns a Completable that ends
 * when that work ends.
 */
package com.syvavia.domain.message

import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import com.syvavia.domain.message.worker.MessageRetryRxWorker
import com.google.common.collect.FluentIterable
import io.reactivex.Completable

class MessageRetryUC : MessageSendingUC() {

    fun execute(messageId: String): Completable {
        // A single id becomes a one-element list, so both overloads share one path.
        val mids = arrayListOf(messageId)
        return execute(mids)
    }

    fun execute(messageIds: List<String>): Completable {
        // An empty list still enqueues work, with an empty array.
        val data = Data.Builder()
                .putStringArray("message_id_array_key", FluentIterable.from(messageIds).transform { it }.toArray(String::class.java))
                .build()
        val create = OneTimeWorkRequest.Builder(MessageRetryRxWorker::class.java)
                .setInputData(data)
                .build()
        return requestToCompletable(create)
    }
}
