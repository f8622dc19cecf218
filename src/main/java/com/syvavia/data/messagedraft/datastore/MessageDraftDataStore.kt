/*
 * Contract for saving message drafts and reading them by topic id, once as a Single or as a
 * Flowable.
 */
package com.syvavia.data.messagedraft.datastore

import com.syvavia.data.messagedraft.MessageDraft

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

interface MessageDraftDataStore {

    fun save(draft: MessageDraft) : Completable

    fun getSingleDraft(topicId: String): Single<MessageDraft>

    fun getByTopicId(topicId: String): Flowable<List<MessageDraft>>

}
