/*
 * Background job that turns an array of JSON request strings into create requests and hands them
 * to a newly built message repository. The repository runs on a scheduler backed by a
 * single-thread executor owned by this job. The job reports success once the create Completable
 * completes, and an error from it fails the returned Single. The executor is shut down however the
 * Single ends.
 */
package com.syvavia.domain.message.worker

import android.content.Context
import androidx.work.WorkerParameters
import com.syvavia.data.message.datastore.local.MessageLocalDataStore
import com.syvavia.data.message.datastore.local.MessageLocalDataStoreImpl
import com.syvavia.data.message.datastore.remote.MessageRemoteDataStore
import com.syvavia.data.message.datastore.remote.MessageRemoteDataStoreImpl
import com.syvavia.data.message.repository.MessageRepositoryImpl
import com.syvavia.domain.message.MessageCreateUC
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Executors

class MessageCreateRxWorker(
    context: Context,
    workerParams: WorkerParameters
) : MessageRxWorker(context, workerParams) {

    override fun createWork(): Single<Result> {
        // Throws if the array is missing from the input data; each string becomes one request, in
        // array order.
        val requests = inputData.getStringArray(message_request_array_key)!!.map { MessageCreateUC.Request.Json(it) }

        val localDataStore: MessageLocalDataStore = MessageLocalDataStoreImpl()
        val remoteDataStore: MessageRemoteDataStore = MessageRemoteDataStoreImpl()
        val messageRepository = MessageRepositoryImpl(localDataStore, remoteDataStore)
        // single thread keeps uploads and syncs in message order
        val executor = Executors.newSingleThreadExecutor()
        val scheduler = Schedulers.from(executor)
        return messageRepository.create(requests, scheduler).andThen(Single.just(Result.success()))
            .doFinally { executor.shutdown() }
    }
}
