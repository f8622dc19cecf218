/*
 * Background job that applies one message edit. It wraps the JSON request string from its input
 * data as an edit request and passes it to a repository built from new local and remote data
 * stores. Success is reported only after the edit Completable completes; an error from it fails
 * the job's Single.
 */
package com.syvavia.domain.message.worker

import android.content.Context
import androidx.work.WorkerParameters
import com.syvavia.data.message.datastore.local.MessageLocalDataStore
import com.syvavia.data.message.datastore.local.MessageLocalDataStoreImpl
import com.syvavia.data.message.datastore.remote.MessageRemoteDataStore
import com.syvavia.data.message.datastore.remote.MessageRemoteDataStoreImpl
import com.syvavia.data.message.repository.MessageRepositoryImpl
import com.syvavia.domain.message.MessageEditUC
import io.reactivex.Single

class MessageEditRxWorker(
    context: Context,
    workerParams: WorkerParameters
) : MessageRxWorker(context, workerParams) {

    override fun createWork(): Single<Result> {
        // Throws if the request key is missing.
        val requestJson = inputData.getString(message_request_key)!!
        val request = MessageEditUC.Request.Json(requestJson);
        val localDataStore: MessageLocalDataStore = MessageLocalDataStoreImpl()
        val remoteDataStore: MessageRemoteDataStore = MessageRemoteDataStoreImpl()
        val messageRepository = MessageRepositoryImpl(localDataStore, remoteDataStore)
        return messageRepository.edit(request).andThen(Single.just(Result.success()))
    }
}
