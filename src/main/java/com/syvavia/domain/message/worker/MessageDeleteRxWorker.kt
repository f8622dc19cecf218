/*
 * Background job that deletes one message, picked by the id in its input data, through a
 * repository built from new local and remote data stores. The job succeeds once the delete
 * Completable completes and fails with its error otherwise.
 */
package com.syvavia.domain.message.worker

import android.content.Context
import androidx.work.WorkerParameters
import com.syvavia.data.message.datastore.local.MessageLocalDataStore
import com.syvavia.data.message.datastore.local.MessageLocalDataStoreImpl
import com.syvavia.data.message.datastore.remote.MessageRemoteDataStore
import com.syvavia.data.message.datastore.remote.MessageRemoteDataStoreImpl
import com.syvavia.data.message.repository.MessageRepositoryImpl
import io.reactivex.Single

class MessageDeleteRxWorker(
    context: Context,
    workerParams: WorkerParameters
) : MessageRxWorker(context, workerParams) {

    override fun createWork(): Single<Result> {
        // Throws if the id key is absent from the input data.
        val messageId = inputData.getString(message_id_key)!!
        val localDataStore: MessageLocalDataStore = MessageLocalDataStoreImpl()
        val remoteDataStore: MessageRemoteDataStore = MessageRemoteDataStoreImpl()
        val messageRepository = MessageRepositoryImpl(localDataStore, remoteDataStore)
        return messageRepository.delete(messageId).andThen(Single.just(Result.success()))
    }
}
