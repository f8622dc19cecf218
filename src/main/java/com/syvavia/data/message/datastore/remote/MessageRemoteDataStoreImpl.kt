/*
 * Talks to the server about messages by choosing a type-specific remote transaction and sending
 * what it builds. For sync, edit and delete, the chosen transaction fills a map of request fields
 * from the message. That map is sent as a SYNC action over RxEkoStream, and the reply's result1 is
 * wrapped as the response text. upload instead lets its transaction perform the request. Each
 * request is awaited with a blocking get inside map, so it runs on whichever thread subscribes.
 */
package com.syvavia.data.message.datastore.remote

import com.syvavia.Models.MessageDB
import com.syvavia.Stream.RxEkoStream
import com.syvavia.Stream.requests.MessageRequestAction
import com.syvavia.common.model.ModelFilters
import com.syvavia.data.message.datastore.remote.transaction.MessageEditTransaction
import com.syvavia.data.message.datastore.remote.transaction.MessageSyncTransaction
import com.syvavia.data.message.datastore.remote.transaction.MessageUploadTransaction
import com.syvavia.data.message.domain.GetMessageTranslationLegacyUC
import com.syvavia.domain.message.MessageCreateUC
import com.syvavia.thread_.model.MessageTranslation
import com.syvavia.thread_.request.GetNetworkDataLegacyUC
import com.google.common.collect.Maps

import io.reactivex.Maybe
import io.reactivex.Single

import org.json.JSONObject

class MessageRemoteDataStoreImpl : MessageRemoteDataStore {

    override fun getById(id: String): Single<JSONObject> {
        // Fetches the raw record by id and converts the result to a JSONObject.
        return GetNetworkDataLegacyUC().execute(MessageDB::class.java, id).map(ModelFilters.RX2_RESULT_1_TO_JSONOBJECT)
    }

    override fun getTranslation(data: String): Single<MessageTranslation> {
        return GetMessageTranslationLegacyUC.execute(data)
    }

    override fun sync(message: MessageDB): Maybe<MessageCreateUC.Response> {
        val type = message.type
        // If the Builder's Maybe is empty, no request is sent and the result completes empty.
        return MessageSyncTransaction.Builder.build(type)
            .map {
                // A fresh map is made on each emission, so repeated subscriptions never share
                // request fields.
                val map = Maps.newHashMap<String, Any>()
                it.run(message, map)
                // block here so the request completes on the current thread
                RxEkoStream.send(MessageRequestAction.SYNC, map).toMaybe().blockingGet()
            }
            .map { MessageCreateUC.Response(it.result1.get().toString()) }

    }

    override fun upload(message: MessageDB): Maybe<MessageCreateUC.Response> {
        val type = message.type
        return MessageUploadTransaction.Builder.build(type)
            // block here so the upload completes on the current thread
            .map { it.run(message).blockingGet() }
            .map { MessageCreateUC.Response(it) }
    }

    override fun edit(message: MessageDB): Single<MessageCreateUC.Response> {
        val type = message.type
        // Returns Single, so a transaction is expected for every type or an error is raised.
        return MessageEditTransaction.Builder.edit(type)
            .map {
                val map = Maps.newHashMap<String, Any>()
                it.run(message, map)
                // block here so the request completes on the current thread
                RxEkoStream.send(MessageRequestAction.SYNC, map).blockingGet()
            }
            .map { MessageCreateUC.Response(it.result1.get().toString()) }
    }

    override fun delete(message: MessageDB): Single<MessageCreateUC.Response> {
        val type = message.type
        // Same flow as edit; only the transaction that fills the map differs, and the request is
        // still sent as SYNC.
        return MessageEditTransaction.Builder.delete(type)
            .map {
                val map = Maps.newHashMap<String, Any>()
                it.run(message, map)
                // block here so the request completes on the current thread
                RxEkoStream.send(MessageRequestAction.SYNC, map).blockingGet()
            }
            .map { MessageCreateUC.Response(it.result1.get().toString()) }
    }
}
