/*
 * Background job that retries messages by id. It passes the id list from its input data to the
 * repository's retry, together with a scheduler on a dedicated single-thread executor. Unlike the
 * other message jobs it extends RxWorker directly, yet it reads its input key from
 * MessageRxWorker's constants. Success follows completion of the retry, and the executor is shut
 * down however the Single ends.
 */
package com.syvavia.domain.message.worker

import android.content.Context
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import com.syvavia.data.message.datastore.local.MessageLocalDataStore
import com.syvavia.data.message.datastore.local.MessageLocalDataStoreImpl
import com.syvavia.data.message.datastore.remote.MessageRemoteDataStore
import com.syvavia.data.message.datastore.remote.MessageRemoteDataStoreImpl
import com.syvavia.data.message.repository.MessageRepositoryImpl
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Executors

class MessageRetryRxWorker(
    context: Context,
    workerParams: WorkerParameters
) : RxWorker(context, workerParams) {

    override fun createWork(): Single<Result> {
        // Throws if the array is absent; the ids keep their array order.
        val ids = inputData.getStringArray(MessageRxWorker.message_id_array_key)!!.toList()
        val localDataStore: MessageLocalDataStore = MessageLocalDataStoreImpl()
        val remoteDataStore: MessageRemoteDataStore = MessageRemoteDataStoreImpl()
        val messageRepository = MessageRepositoryImpl(localDataStore, remoteDataStore)
        // single thread keeps uploads and syncs in message order
        val executor = Executors.newSingleThreadExecutor()
        val scheduler = Schedulers.from(executor)
        return messageRepository.retry(ids, scheduler).andThen(Single.just(Result.success()))
            .doFinally { executor.shutdown() }
    }
}
