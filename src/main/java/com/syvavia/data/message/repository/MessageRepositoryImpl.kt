/*
 * Keeps messages in step between a local store and a remote store. Reads come straight from the
 * local store. Writes first change the local copy and mark its sync state, then call the remote
 * store, then write the server's answer back locally with a final state. Create and retry share
 * one upload-then-sync chain per message. Edit and delete each handle one message. Translations
 * are fetched remotely and stored locally. Postback goes to the network API directly and skips
 * both stores.
 */
package com.syvavia.data.message.repository

import com.syvavia.Models.MessageDB
import com.syvavia.data.UniqueRepositoryImpl
import com.syvavia.data.message.datastore.local.MessageLocalDataStore
import com.syvavia.data.message.datastore.local.SyncState
import com.syvavia.data.message.datastore.remote.MessageRemoteDataStore
import com.syvavia.domain.message.MessageCreateUC
import com.syvavia.domain.message.MessageEditUC
import com.syvavia.domain.message.worker.MessageRxWorker
import com.syvavia.network.retrofit.RetrofitApiCreator
import com.syvavia.realm.MessageDBGetter
import com.syvavia.realm.MessageDBSingleGetter
import com.syvavia.thread_.model.Message
import com.syvavia.thread_.model.MessageTranslation
import com.google.gson.Gson
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.internal.operators.maybe.MaybeDefer
import io.reactivex.internal.operators.single.SingleDefer
import org.json.JSONObject
import timber.log.Timber

/**
 * Both stores are also handed to UniqueRepositoryImpl, so the base class works on the same
 * instances.
 */
class MessageRepositoryImpl(
        private val localDataStore: MessageLocalDataStore,
        private val remoteDataStore: MessageRemoteDataStore
) : UniqueRepositoryImpl<MessageDB>(localDataStore, remoteDataStore), MessageRepository {

    /**
     * Emits whatever the local store's stream emits for the thread; no remote call is made.
     */
    override fun lastMessage(threadId: String): Flowable<MessageDB> {
        return localDataStore.lastMessage(threadId)
    }

    /**
     * Two overloads of single, chosen by request type: this one yields one message and the next
     * yields a list. Both read only locally.
     */
    override fun single(request: MessageDBSingleGetter): Single<MessageDB>  = localDataStore.single(request)

    override fun single(request: MessageDBGetter): Single<List<MessageDB>>  = localDataStore.single(request)


    /**
     * The fetched translation's created is overwritten with lastUpdated before saving, so the
     * stored copy carries the caller's timestamp. If the remote fetch fails, nothing is saved and
     * the error reaches the subscriber.
     */
    override fun doTranslation(messageId: String, data: String, lastUpdated: Long): Completable {
        return remoteDataStore.getTranslation(data)
                .flatMapCompletable{
                    it.created = lastUpdated
                    saveTranslation(messageId, it)
                }

    }

    override fun saveTranslation(messageId: String, translation: MessageTranslation): Completable {
        return localDataStore.saveTranslation(messageId, translation)
    }

    override fun removeTranslation(messageId: String, languageCode: String): Completable {
        return localDataStore.removeTranslation(messageId, languageCode)
    }


    /**
     * Each request is created locally under its "_id" and marked Uploading. Its network work then
     * runs on the given scheduler. Upload and sync each follow the same rule: a returned value is
     * written back with the next state, and an empty result only changes the state. Uploading goes
     * to Syncing, then Syncing goes to Synced. An upload or sync error marks that message Failed
     * and does not stop the others. Errors in the local create or the first state update still end
     * the whole Completable.
     */
    override fun create(requests: List<MessageCreateUC.Request>,
                        scheduler: Scheduler): Completable {
        // fromArray emits the list as a single item, and flatMapIterable splits it into one item
        // per request. flatMapMaybe subscribes to each message's chain as it arrives, so uploads
        // can overlap and finish in any order.
        return Flowable.fromArray(requests)
                .flatMapIterable { it }
                .flatMapSingle { localDataStore.create(it.getString("_id"), it) }
                .flatMapSingle { localDataStore.updateSyncState(it._id, SyncState.Uploading) }
                .observeOn(scheduler)
                .doOnNext {
                    // Runs on the given scheduler, because it comes after observeOn.
                    Timber.tag(MessageRxWorker::class.java.simpleName)
                            .i("uploading message_id:%s thread:%s", it._id, Thread.currentThread().name)
                }
                .flatMapMaybe { message ->
                    remoteDataStore.upload(message)
                            .flatMap { localDataStore.update(message._id, it, SyncState.Syncing).toMaybe() }
                            // deferred so the fallback is only built when subscribed
                            .switchIfEmpty(MaybeDefer { localDataStore.updateSyncState(message._id, SyncState.Syncing).toMaybe() })
                            .doOnSuccess {
                                // Fires whether upload returned a server copy or fell back to the
                                // state-only update.
                                Timber.tag(MessageRxWorker::class.java.simpleName)
                                        .i("syncing message_id:%s thread:%s", message._id, Thread.currentThread().name)
                            }
                            .flatMap { remoteDataStore.sync(it) }
                            .flatMap { localDataStore.update(message._id, it, SyncState.Synced).toMaybe() }
                            .switchIfEmpty(MaybeDefer { localDataStore.updateSyncState(message._id, SyncState.Synced).toMaybe() })
                            .doOnError {
                                // Covers errors from the upload, the sync and the local writes
                                // between them. The resume that follows then completes with the
                                // message marked Failed.
                                Timber.tag(MessageRxWorker::class.java.simpleName)
                                        .e("upload and sync failed error_message:%s message_id:%s thread:%s", it.message, message._id, Thread.currentThread().name)
                            }
                            .onErrorResumeNext(MaybeDefer { localDataStore.updateSyncState(message._id, SyncState.Failed).toMaybe() })
                }
                .ignoreElements()
    }

    /**
     * Order: local edit, mark Editing, remote edit with the message from that update, then store
     * the result as Synced. On any error the state is set to Synced and the Completable completes,
     * unless that update also fails.
     */
    override fun edit(request: MessageEditUC.Request): Completable {
        val messageId = request.getString("_id")
        return localDataStore.edit(messageId, request)
                .flatMap { localDataStore.updateSyncState(messageId, SyncState.Editing) }
                .doOnSuccess {
                    // Logged once the Editing state is saved, before the remote call.
                    Timber.tag(MessageRxWorker::class.java.simpleName)
                            .i("editing message_id:%s thread:%s", messageId, Thread.currentThread().name)
                }
                .flatMap { remoteDataStore.edit(it) }
                .flatMap { localDataStore.update(messageId, it, SyncState.Synced) }
                .doOnError {
                    Timber.tag(MessageRxWorker::class.java.simpleName)
                            .e("edit_failed error_message:%s message_id:%s thread:%s", it.message, messageId, Thread.currentThread().name)
                }
                .onErrorResumeNext(SingleDefer { localDataStore.updateSyncState(messageId, SyncState.Synced) })
                .ignoreElement()
    }

    /**
     * Follows the same order as edit but marks Deleting. The message returned by the state update
     * is what is sent to the remote delete. Errors also end with the state set to Synced.
     */
    override fun delete(messageId: String): Completable {
        return localDataStore.delete(messageId)
                .flatMap { localDataStore.updateSyncState(messageId, SyncState.Deleting) }
                .doOnSuccess {
                    Timber.tag(MessageRxWorker::class.java.simpleName)
                            .i("deleting message_id:%s thread:%s", messageId, Thread.currentThread().name)
                }
                .flatMap { remoteDataStore.delete(it) }
                .flatMap { localDataStore.update(messageId, it, SyncState.Synced) }
                .doOnError {
                    Timber.tag(MessageRxWorker::class.java.simpleName)
                            .e("delete_failed error_message:%s message_id:%s thread:%s", it.message, messageId, Thread.currentThread().name)
                }
                .onErrorResumeNext(SingleDefer { localDataStore.updateSyncState(messageId, SyncState.Synced) })
                .ignoreElement()
    }

    /**
     * Runs the same upload-and-sync chain as create, but on existing messages by id. No local
     * create happens, and updateSyncState supplies the message object used downstream.
     */
    override fun retry(messageIds: List<String>, scheduler: Scheduler): Completable {
        return Flowable.fromArray(messageIds)
                .flatMapIterable { it }
                .doOnNext {
                    // Runs on the subscribing thread, since observeOn comes later.
                    Timber.tag(MessageRxWorker::class.java.simpleName)
                            .i("start retry message_id:%s thread:%s", it, Thread.currentThread().name)
                }
                .flatMapSingle { localDataStore.updateSyncState(it, SyncState.Uploading) }
                .observeOn(scheduler)
                .doOnNext {
                    // Here it is the message returned by updateSyncState, not an id, so %s prints
                    // the message's string form.
                    Timber.tag(MessageRxWorker::class.java.simpleName)
                            .i("uploading message_id:%s thread:%s", it, Thread.currentThread().name)
                }
                .flatMapMaybe { message ->
                    remoteDataStore.upload(message)
                            .flatMap { localDataStore.update(message._id, it, SyncState.Syncing).toMaybe() }
                            // deferred so the fallback is only built when subscribed
                            .switchIfEmpty(MaybeDefer { localDataStore.updateSyncState(message._id, SyncState.Syncing).toMaybe() })
                            .doOnSuccess {
                                Timber.tag(MessageRxWorker::class.java.simpleName)
                                        .i("syncing message_id:%s thread:%s", message._id, Thread.currentThread().name)
                            }
                            .flatMap { remoteDataStore.sync(it) }
                            .flatMap { localDataStore.update(message._id, it, SyncState.Synced).toMaybe() }
                            .switchIfEmpty(MaybeDefer { localDataStore.updateSyncState(message._id, SyncState.Synced).toMaybe() })
                            .doOnError {
                                Timber.tag(MessageRxWorker::class.java.simpleName)
                                        .e("upload and sync failed error_message:%s message_id:%s thread:%s", it.message, message._id, Thread.currentThread().name)
                            }
                            .onErrorResumeNext(MaybeDefer { localDataStore.updateSyncState(message._id, SyncState.Failed).toMaybe() })
                }.ignoreElements()
    }

    /**
     * The response's message is converted to a Gson JSON string and parsed into a JSONObject for
     * Message.createOrUpdate. The value produced is then discarded. No sync state is written, and
     * any network or parse error reaches the subscriber.
     */
    override fun postback(threadId: String, data: String, displayText: String, text: String): Completable {
        return RetrofitApiCreator.message().postback(threadId, data, displayText, text)
                .map { JSONObject(Gson().toJson(it.message)) }
                .map { Message.createOrUpdate(it) }
                .ignoreElement()
    }
}
