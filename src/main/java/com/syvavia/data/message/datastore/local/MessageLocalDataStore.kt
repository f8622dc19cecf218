/*
 * Declares the local store for MessageDB messages, on top of UniqueLocalDataStore. Writes are
 * keyed by message id: create and edit take their use case requests, and update takes a create
 * response plus a SyncState. Reads go through getter objects or a Flowable of a thread's last
 * message.
 */
package com.syvavia.data.message.datastore.local

import com.syvavia.Models.MessageDB
import com.syvavia.data.UniqueLocalDataStore
import com.syvavia.domain.message.MessageCreateUC
import com.syvavia.domain.message.MessageEditUC
import com.syvavia.realm.MessageDBGetter
import com.syvavia.realm.MessageDBSingleGetter
import com.syvavia.thread_.model.MessageTranslation

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

interface MessageLocalDataStore : UniqueLocalDataStore<MessageDB> {

    fun create(messageId: String, request: MessageCreateUC.Request): Single<MessageDB>

    fun edit(messageId: String, request: MessageEditUC.Request): Single<MessageDB>

    fun update(messageId: String, request: MessageCreateUC.Response, syncState: SyncState): Single<MessageDB>

    fun updateSyncState(messageId: String, syncState: SyncState): Single<MessageDB>

    fun delete(messageId: String): Single<MessageDB>

    /**
     * The two single overloads differ by getter type: MessageDBGetter yields a list, and
     * MessageDBSingleGetter yields one message.
     */
    fun single(request: MessageDBGetter): Single<List<MessageDB>>

    fun single(request: MessageDBSingleGetter): Single<MessageDB>

    fun lastMessage(threadId: String): Flowable<MessageDB>

    fun saveTranslation(messageId: String, translation: MessageTranslation): Completable

    /**
     * Drops the stored translation in languageCode, leaving the message itself and its other
     * translations untouched.
     */
    fun removeTranslation(messageId: String, languageCode: String): Completable

}
