/*
 * Fetches a stage detail through the workflow socket's RPC call and turns the reply into a Room
 * entity. Both methods follow the same steps. Each sends the request under its own method name,
 * pulls the "stageDetail" object out of the JSON reply, moves its "id" value to "_id", and
 * deserializes the result with the shared WorkflowGson. A reply without that object yields an
 * empty entity instead of an error.
 */
package com.syvavia.workflow.model.history.impl

import com.syvavia.workflow.extendsions.model.request.GetHistoryStageDetailRequest
import com.syvavia.workflow.extendsions.model.request.GetStageDetailRequest
import com.syvavia.workflow.extendsions.model.socket.WorkflowSocket
import com.syvavia.workflow.model.history.api.StageHistoryDetailRemoteDataStore
import com.syvavia.workflow.model.util.WorkflowGson

import dagger.Module

import io.reactivex.Single

@Module
class StageHistoryDetailRoomRemoteDataStore : StageHistoryDetailRemoteDataStore<StageHistoryDetailRoomEntity> {
    override fun getStageDetailById(request: GetStageDetailRequest, socket: WorkflowSocket): Single<StageHistoryDetailRoomEntity> {
        return socket.rpc(request.getMethod(), request)
                .map {
                    // The response carries "id", while the local entity is keyed by "_id"
                    it.asJsonObject?.getAsJsonObject("stageDetail")?.let { stageDetailJsonObject ->
                        stageDetailJsonObject.addProperty("_id", stageDetailJsonObject.get("id")?.asString ?: "")
                        stageDetailJsonObject.remove("id")
                        return@map WorkflowGson.get().fromJson(stageDetailJsonObject.toString(), StageHistoryDetailRoomEntity::class.java)
                    }
                    // Reached only when the reply has no "stageDetail" object, because the let
                    // block returns from map directly.
                    StageHistoryDetailRoomEntity()
                }
                .toSingle()
    }

    override fun getStageHistoryDetailById(request: GetHistoryStageDetailRequest, socket: WorkflowSocket): Single<StageHistoryDetailRoomEntity> {
        return socket.rpc(request.getMethod(), request)
                .map {
                    // Same conversion as getStageDetailById, applied to the reply to the history
                    // request.
                    it.asJsonObject?.getAsJsonObject("stageDetail")?.let { stageDetailJsonObject ->
                        stageDetailJsonObject.addProperty("_id", stageDetailJsonObject.get("id")?.asString ?: "")
                        stageDetailJsonObject.remove("id")
                        return@map WorkflowGson.get().fromJson(stageDetailJsonObject.toString(), StageHistoryDetailRoomEntity::class.java)
                    }
                    StageHistoryDetailRoomEntity()
                }
                .toSingle()
    }
}
