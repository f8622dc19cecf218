/*
 * Repository that passes calls straight to the injected data store, except the topic stream, which
 * it turns from lists into single drafts.
 */
package com.syvavia.data.messagedraft.repository

import com.syvavia.data.messagedraft.MessageDraft
import com.syvavia.data.messagedraft.datastore.MessageDraftDataStore

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

class MessageDraftRepositoryImpl(private val dataStore: MessageDraftDataStore) :
    MessageDraftRepository {

    override fun getSingleDraft(topicId: String): Single<MessageDraft> {
        return dataStore
            .getSingleDraft(topicId)

    }

    /**
     * Empty lists are dropped, so nothing is emitted until a draft exists; otherwise only the last
     * element goes on, e.g. a list of three drafts emits the third.
     */
    override fun getByTopicId(topicId: String): Flowable<MessageDraft> {
        return dataStore
            .getByTopicId(topicId)
            .filter { it.any() }
            .map { it.last() }

    }

    override fun save(draft: MessageDraft): Completable {
        return dataStore.save(draft)
    }
}
