/*
 * Realm-backed draft store: save inserts or updates, getSingleDraft reads once and synchronously,
 * and getByTopicId watches drafts matching tid through a query factory.
 */
package com.syvavia.data.messagedraft.datastore

import com.syvavia.App.RealmLogger
import com.syvavia.card.util.EkoRealmQueryFactory
import com.syvavia.data.messagedraft.MessageDraft
import com.syvavia.util.realm.EkoRealmTransaction

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.realm.Realm
import io.realm.RealmQuery

class MessageDraftDataStoreImpl : MessageDraftDataStore {

    override fun save(draft: MessageDraft): Completable {
        return EkoRealmTransaction.executeAsCompletable {
            // insertOrUpdate replaces any stored draft that has the same tid.
            it.insertOrUpdate(draft)
        }
    }

    override fun getSingleDraft(topicId: String): Single<MessageDraft> {
        val realm = RealmLogger.getInstance()
        // The query runs when the method is called, on the caller's thread, not when the Single is
        // subscribed.
        val result: MessageDraft? = realm.where(MessageDraft::class.java).equalTo("tid", topicId).findFirst()
        return if (result != null) {
            // Copies the draft out of Realm before closing, since a managed object cannot be read
            // after its Realm closes.
            val unManagedDraft = realm.copyFromRealm(result)
            realm.close()
            Single.just(unManagedDraft)
        } else {
            realm.close()
            // A missing draft yields a new MessageDraft with default fields rather than an error.
            Single.just(MessageDraft())
        }
    }

    override fun getByTopicId(topicId: String): Flowable<List<MessageDraft>> {
        return EkoRealmQueryFactory<MessageDraft>().createFlowable(object: EkoRealmQueryFactory.RealmQueryCommand<MessageDraft> {

            // The factory calls this with its own Realm, so the query is built on that instance.
            override fun query(realm: Realm): RealmQuery<MessageDraft> {
                return realm.where(MessageDraft::class.java).equalTo("tid", topicId)
            }

        }, true)
    }

}
