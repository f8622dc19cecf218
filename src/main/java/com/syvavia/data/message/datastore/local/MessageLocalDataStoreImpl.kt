/*
 * Stores and reads chat messages in a local Realm database and exposes each operation as an RxJava
 * stream. Writes run inside Realm transactions. Create, update and the shared edit path copy the
 * managed row out with copyFromRealm before emitting, so subscribers receive a detached object.
 * Edits, deletes and sync-state changes all go through runRealmTransaction, which looks the
 * message up by its _id and hands it to an EditTransaction. Sync progress is written as the
 * legacyValue of a SyncState rather than its value.
 */
package com.syvavia.data.message.datastore.local

import com.syvavia.App.RealmLogger
import com.syvavia.Models.Message
import com.syvavia.Models.MessageDB
import com.syvavia.card.util.EkoRealmQueryFactory
import com.syvavia.data.message.datastore.local.transaction.EditTransaction
import com.syvavia.data.message.datastore.local.transaction.MessageCreateTransaction
import com.syvavia.data.message.datastore.local.transaction.MessageEditTransaction
import com.syvavia.domain.message.MessageCreateUC
import com.syvavia.domain.message.MessageEditUC
import com.syvavia.eko.Utils.RealmUtil
import com.syvavia.eko.Utils.RealmWorkerScheduler
import com.syvavia.realm.MessageDBGetter
import com.syvavia.realm.MessageDBSingleGetter
import com.syvavia.thread_.model.MessageTranslation
import com.syvavia.thread_.model.MetaDB
import com.syvavia.util.realm.EkoRealmTransaction

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmQuery
import io.realm.RealmResults
import io.realm.Sort

import org.json.JSONObject

internal class MessageLocalDataStoreImpl : MessageLocalDataStore {

    /**
     * Emits the newest non-deleted message of a thread each time the query results arrive, taking
     * the first row after a descending sort on threadSegment.
     */
    override fun lastMessage(threadId: String): Flowable<MessageDB> {
        val realmScheduler = RealmWorkerScheduler.rx2()
        return EkoRealmQueryFactory<MessageDB>()
                .createFlowable(object : EkoRealmQueryFactory.RealmQueryCommand<MessageDB> {
                    override fun query(realm: Realm): RealmQuery<MessageDB> {
                        return realm.where<MessageDB>(MessageDB::class.java)
                                .equalTo("tid", threadId)
                                .equalTo("deleted", false)
                                .sort("threadSegment", Sort.DESCENDING)
                    }

                })
                .filter { it.isNotEmpty() }
                .map { it.first() }
                .subscribeOn(realmScheduler)
                .unsubscribeOn(realmScheduler)

    }

    /**
     * The getter runs only when the Single is subscribed, and runs again for each subscriber.
     */
    override fun single(request: MessageDBSingleGetter): Single<MessageDB> {
        return Single.fromCallable { request.get() }
    }

    override fun single(request: MessageDBGetter): Single<List<MessageDB>> {
        return Single.fromCallable { request.get() }
    }

    override fun getById(id: String): Flowable<RealmResults<MessageDB>> {
        return Flowable.empty()
    }

    override fun save(json: JSONObject): Completable {
        return EkoRealmTransaction.executeAsCompletable { realm -> Message.createOrUpdate(realm, json).db }
    }

    override fun saveTranslation(messageId: String, translation: MessageTranslation): Completable {
        // Completion is signalled once the transaction has committed; a failure is signalled as
        // an error.
        return EkoRealmTransaction.executeAsCompletable { realm ->
                val messageDB = realm.where(MessageDB::class.java)
                        .equalTo("_id", messageId)
                        .findFirst()

                // A missing meta is created with the message id as its _id. This also happens when
                // no message matches, and the new meta is then left unattached.
                val metaDB = messageDB?.meta ?: saveMeta(realm, messageId)
                // A fresh list replaces the stored translations, so only the latest one is kept:
                // saving French after Spanish leaves just French.
                val translations = RealmList<MessageTranslation>()
                translations.add(realm.copyToRealm(translation))
                metaDB?.translations = translations

                messageDB?.meta = metaDB
        }
    }

    override fun removeTranslation(messageId: String, languageCode: String): Completable {
        return EkoRealmTransaction.executeAsCompletable { realm ->
                val messageDB = realm.where(MessageDB::class.java)
                        .equalTo("_id", messageId)
                        .findFirst()

                // Removes the translations in languageCode only; nothing happens when the message or
                // its meta is missing.
                messageDB?.meta?.apply {
                    this.translations?.removeAll { it.targetLanguage == languageCode }
                }
        }
    }

    private fun saveMeta(realm: Realm, messageId: String): MetaDB {
        return MetaDB().apply { _id = messageId }
                .let { realm.copyToRealm(it) }
    }

    override fun create(messageId: String, request: MessageCreateUC.Request): Single<MessageDB> {
        return Single.fromPublisher<MessageDB> { subscriber ->
            var message: MessageDB? = null
            RealmUtil.executeTransaction(RealmLogger.getConfig()) { realm ->
                Message.createOrUpdate(realm, request).db
                        .run {
                            // Runs the type-specific create transaction on the managed row before
                            // the sync state is set.
                            MessageCreateTransaction.Builder.build(type)
                                    .run(realm, this)

                            // Created is stored as legacy value 1.
                            syncState = SyncState.Created.legacyValue
                            // The unmanaged copy stays readable after the transaction closes and
                            // on other threads.
                            message = realm.copyFromRealm(this)
                        }
            }

            // The emission happens after executeTransaction returns, outside the Realm
            // transaction.
            subscriber.onNext(message)
            subscriber.onComplete()
        }
    }

    override fun update(messageId: String, request: MessageCreateUC.Response, syncState: SyncState): Single<MessageDB> {
        return Single.fromPublisher<MessageDB> { subscriber ->
            var message: MessageDB? = null
            RealmUtil.executeTransaction(RealmLogger.getConfig()) { realm ->
                Message.createOrUpdate(realm, request).db
                        .run {
                            // Stores the legacy code. For example, Synced writes 0 and Failed
                            // writes 3.
                            this.syncState = syncState.legacyValue
                            message = realm.copyFromRealm(this)
                        }
            }

            subscriber.onNext(message)
            subscriber.onComplete()
        }
    }

    override fun edit(messageId: String, request: MessageEditUC.Request): Single<MessageDB> {
        return runRealmTransaction(messageId, MessageEditTransaction.Edit(request))
    }

    override fun delete(messageId: String): Single<MessageDB> {
        // Delete(deleted = true) is passed as the edit transaction. lastMessage only reads rows
        // whose deleted field is false.
        return runRealmTransaction(messageId, MessageEditTransaction.Delete(deleted = true))
    }

    override fun updateSyncState(messageId: String, syncState: SyncState): Single<MessageDB> {
        return runRealmTransaction(messageId, MessageEditTransaction.UpdateSyncState(syncState))
    }

    private fun runRealmTransaction(messageId: String, transaction: EditTransaction): Single<MessageDB> {
        return Single.fromPublisher<MessageDB> { subscriber ->
            var message: MessageDB? = null
            RealmUtil.executeTransaction(RealmLogger.getConfig()) { realm ->
                realm.where(MessageDB::class.java)
                        .equalTo("_id", messageId)
                        .findFirst()
                        ?.apply {
                            transaction.run(realm, this)
                            message = realm.copyFromRealm(this)
                        }
            }

            // When no message has this _id, nothing is emitted, and Single.fromPublisher then
            // signals NoSuchElementException instead of a value.
            message?.let { subscriber.onNext(it) }
            subscriber.onComplete()
        }
    }

}
