/*
 * Declares the network calls for threads on top of UniqueRemoteDataStore. Each call returns an Rx
 * stream of raw JSON, a result model, or bare completion.
 */
package com.syvavia.data.thread.datastore.remote

import com.syvavia.Models.SharingInThreadResult
import com.syvavia.data.UniqueRemoteDataStore

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

import org.json.JSONArray
import org.json.JSONObject

interface ThreadRemoteDataStore : UniqueRemoteDataStore {
    /**
     * imagePreviewLength is sent to the server as a request option. Unlike the other calls, this
     * one returns a Flowable.
     */
    fun getById(threadId: String, imagePreviewLength: Int): Flowable<JSONObject>
    fun deleteDiscoverThread(threadId: String): Single<JSONObject>
    fun syncDiscoverThreads(queryParams: Map<String,String>, optionParams: Map<String,Any>): Single<JSONArray>
    fun getThreadsForSharingIn(groupId: String, page: Int, limit: Int): Single<SharingInThreadResult>
    fun markRead(threadId: String, messageId: String): Completable
}
