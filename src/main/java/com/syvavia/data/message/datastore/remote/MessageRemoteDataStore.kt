/*
 * Remote operations for messages: fetching a translation, and syncing, uploading, editing or
 * deleting a message on the server, each yielding the server's response. sync and upload return
 * Maybe, so they can complete without a value.
 */
package com.syvavia.data.message.datastore.remote

import com.syvavia.Models.MessageDB
import com.syvavia.data.UniqueRemoteDataStore
import com.syvavia.domain.message.MessageCreateUC
import com.syvavia.thread_.model.MessageTranslation

import io.reactivex.Maybe
import io.reactivex.Single

interface MessageRemoteDataStore : UniqueRemoteDataStore {
    fun getTranslation(data: String): Single<MessageTranslation>
    fun sync(message: MessageDB): Maybe<MessageCreateUC.Response>
    fun upload(message: MessageDB): Maybe<MessageCreateUC.Response>
    fun edit(message: MessageDB): Single<MessageCreateUC.Response>
    fun delete(message: MessageDB): Single<MessageCreateUC.Response>
}
