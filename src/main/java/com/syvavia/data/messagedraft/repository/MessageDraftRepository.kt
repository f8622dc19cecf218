/*
 * Contract for message drafts keyed by topic id: a one-shot read, a stream of drafts, and a
 * completion-only save.
 */
package com.syvavia.data.messagedraft.repository

import com.syvavia.data.messagedraft.MessageDraft

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

interface MessageDraftRepository {
    fun getSingleDraft(topicId: String): Single<MessageDraft>

    fun getByTopicId(topicId: String): Flowable<MessageDraft>

    fun save(draft: MessageDraft): Completable
}
