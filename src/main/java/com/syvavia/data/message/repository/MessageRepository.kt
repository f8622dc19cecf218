/*
 * Contract for message data that extends UniqueRepository for MessageDB; writes return
 * Completable, while reads return Single or Flowable. MessageDataModule binds it to
 * MessageRepositoryImpl, built from the local and remote data stores.
 */
package com.syvavia.data.message.repository

import com.syvavia.Models.MessageDB
import com.syvavia.data.UniqueRepository
import com.syvavia.domain.message.MessageCreateUC
import com.syvavia.domain.message.MessageEditUC
import com.syvavia.realm.MessageDBGetter
import com.syvavia.realm.MessageDBSingleGetter
import com.syvavia.thread_.model.MessageTranslation

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.Single

interface MessageRepository: UniqueRepository<MessageDB> {

    /**
     * Takes a list, so several messages are created in one call; the caller chooses the Scheduler
     * the work runs on.
     */
    fun create(requests: List<MessageCreateUC.Request>, scheduler: Scheduler): Completable

    /**
     * Retries the given message ids on the caller's chosen Scheduler.
     */
    fun retry(messageIds: List<String>, scheduler: Scheduler): Completable

    fun edit(request: MessageEditUC.Request): Completable

    fun delete(messageId: String): Completable

    fun saveTranslation(messageId: String, translation: MessageTranslation): Completable

    fun removeTranslation(messageId: String, languageCode: String): Completable

    fun postback(threadId: String, data: String, displayText: String, text: String): Completable

    /**
     * Also takes lastUpdated along with the id and data, unlike saveTranslation, which takes a
     * finished translation.
     */
    fun doTranslation(messageId: String, data: String, lastUpdated: Long): Completable

    /**
     * A Flowable rather than a Single, so it can emit more than one value for the thread.
     */
    fun lastMessage(threadId: String): Flowable<MessageDB>

    /**
     * Overloaded by getter type: this form gives one message, and the next gives a list.
     */
    fun single(request: MessageDBSingleGetter): Single<MessageDB>

    fun single(request: MessageDBGetter): Single<List<MessageDB>>

}
