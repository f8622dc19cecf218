/*
 * Implements the thread remote store by sending requests over RxEkoStream or handing them to
 * legacy use cases and request objects, then returning their replies as Rx types. Nothing here
 * writes locally; ThreadRepositoryImpl saves these results into its local store.
 */
package com.syvavia.data.thread.datastore.remote

import com.syvavia.Models.SharingInThreadResult
import com.syvavia.Models.ThreadDB
import com.syvavia.Stream.RxEkoStream
import com.syvavia.Stream.requests.ThreadRequestAction
import com.syvavia.common.model.ModelFilters
import com.syvavia.data.thread.domain.DeleteDiscoverThreadLegacyUC
import com.syvavia.data.thread.domain.SyncDiscoverThreadsLegacyUC
import com.syvavia.thread_.request.GetNetworkDataLegacyUC
import com.syvavia.thread_.request.GetThreadsForSharingInRequest

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

import org.json.JSONArray
import org.json.JSONObject

class ThreadRemoteDataStoreImpl: ThreadRemoteDataStore {
    /**
     * Fetches a ThreadDB record by id through GetNetworkDataLegacyUC. The ModelFilters mapper then
     * turns the first result into a JSONObject.
     */
    override fun getById(threadId: String): Single<JSONObject> =
        GetNetworkDataLegacyUC()
            .execute(ThreadDB::class.java, threadId)
            .map(ModelFilters.RX2_RESULT_1_TO_JSONOBJECT)

    override fun getById(threadId: String, imagePreviewLength: Int): Flowable<JSONObject> {
        // The preview length travels in the options map under the key "imageLength".
        val optionsData = hashMapOf<String, Any>(
            "imageLength" to imagePreviewLength
        )
        return RxEkoStream
            .send(ThreadRequestAction.GET_BY_ID, threadId, optionsData)
            .map { it.result1.get() as JSONObject }
            .toFlowable()
    }

    override fun deleteDiscoverThread(threadId: String): Single<JSONObject> =
        DeleteDiscoverThreadLegacyUC
            .execute(threadId)

    override fun syncDiscoverThreads(
        queryParams: Map<String, String>,
        optionParams: Map<String, Any>
    ): Single<JSONArray> =
        SyncDiscoverThreadsLegacyUC
            .execute(queryParams, optionParams)

    override fun getThreadsForSharingIn(
        groupId: String,
        page: Int,
        limit: Int
    ): Single<SharingInThreadResult> =
        GetThreadsForSharingInRequest
            .create(groupId, page, limit)
            .response()

    /**
     * The reply is dropped, so callers only learn whether the send completed or failed.
     */
    override fun markRead(threadId: String, messageId: String): Completable =
        RxEkoStream
            .send(ThreadRequestAction.MARK_READ, threadId, messageId)
            .ignoreElement()
}
