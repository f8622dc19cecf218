/*
 * Implements the remote workflow store over WorkflowSocket RPC. Each operation sends its request
 * under the request's method name and maps the reply to a WorkflowRoomEntity through one shared
 * converter, then exposes the result as a Flowable. The converter reshapes the JSON so Gson can
 * bind it: it lifts the nested workflow id to the top level and merges processing stages into the
 * stage history. For a canceled workflow it also appends a synthetic cancel stage.
 */
package com.syvavia.workflow.model.flow.impl

import com.syvavia.workflow.extendsions.model.entity.workflow.StageHistoryModelItem
import com.syvavia.workflow.extendsions.model.request.CancelWorkflowRequest
import com.syvavia.workflow.extendsions.model.request.ImmutableGetWorkflowDetailRequest
import com.syvavia.workflow.extendsions.model.request.MarkCommentsReadRequest
import com.syvavia.workflow.extendsions.model.request.MarkDetailReadRequest
import com.syvavia.workflow.extendsions.model.request.RespondWorkflowRequest
import com.syvavia.workflow.extendsions.model.socket.WorkflowSocket
import com.syvavia.workflow.extendsions.model.socket.method
import com.syvavia.workflow.model.flow.api.WorkflowRemoteDataStore
import com.syvavia.workflow.model.util.WorkflowGson
import com.google.gson.JsonElement

import dagger.Module

import io.reactivex.Flowable

@Module
class WorkflowRoomRemoteDataStore : WorkflowRemoteDataStore<WorkflowRoomEntity> {

    override fun getWorkflowById(
        id: String,
        socket: WorkflowSocket
    ): Flowable<WorkflowRoomEntity> {
        val request = ImmutableGetWorkflowDetailRequest.builder()
            .workflowId(id)
            .build()

        // toFlowable adapts the rpc result to the Flowable the interface requires, and an
        // exception thrown inside map reaches subscribers as onError.
        return socket.rpc(request.method, request)
            .map { element ->
                toWorkflowRoomEntity(element)
            }.toFlowable()
    }

    /**
     * Mutates the reply in place before binding. For example, {workflow:{_id:"w1"},
     * stageHistory:[a], processingStages:[b]} gains top-level _id "w1" and stageHistory [a, b],
     * and WorkflowGson then binds it.
     */
    private fun toWorkflowRoomEntity(element: JsonElement): WorkflowRoomEntity {
        // The reply must contain a workflow object with an _id; otherwise this line throws and the
        // stream errors.
        val customId = element.asJsonObject.getAsJsonObject("workflow").get("_id").asString

        val activities = element.asJsonObject.getAsJsonArray("processingStages")
        // Merging happens only when processingStages is present, and stageHistory must then exist,
        // or addAll throws.
        activities?.let {
            element.asJsonObject.getAsJsonArray("stageHistory").addAll(activities)
        }

        // Overwrites any top-level _id with the workflow's own id.
        element.asJsonObject.addProperty("_id", customId)
        val result =
            WorkflowGson.get().fromJson(element.toString(), WorkflowRoomEntity::class.java)
        // region canceled workflow: time the start stage and append a cancel stage
        if ("canceled" == result.workflow?.status) {
            // The first history entry is taken as the start stage, and an empty list makes get(0)
            // throw.
            val startStage = result.stageHistory?.get(0)
            // The start stage takes lastActivity as its time, so the cancel stage built next
            // copies that same time.
            startStage?.time = result.workflow?.lastActivity
            result.stageHistory?.add(getCancelStage(startStage))
        }
        // endregion
        return result
    }

    /**
     * Builds the cancel entry with fixed id "0" and a fixed label, copying assignees, userId and
     * time from the start stage; all three are null when there is no start stage.
     */
    private fun getCancelStage(startStage: StageHistoryModelItem?) = StageHistoryModelItem().apply {
        id = "0"
        label = "Workflow canceled"
        assignees = startStage?.assignees
        userId = startStage?.userId
        time = startStage?.time
    }

    override fun markCommentsReadWorkflow(
        request: MarkCommentsReadRequest,
        socket: WorkflowSocket
    ): Flowable<WorkflowRoomEntity> {

        // Uses the same RPC-and-convert path as getWorkflowById, so this reply must also carry the
        // full workflow detail shape the converter expects.
        return socket.rpc(request.method, request)
            .map { element ->
                toWorkflowRoomEntity(element)
            }.toFlowable()
    }

    override fun markDetailReadWorkflow(
        request: MarkDetailReadRequest,
        socket: WorkflowSocket
    ): Flowable<WorkflowRoomEntity> {

        return socket.rpc(request.method, request)
            .map { element ->
                toWorkflowRoomEntity(element)
            }.toFlowable()
    }

    override fun cancelWorkflow(
        cancelWorkflowRequest: CancelWorkflowRequest,
        socket: WorkflowSocket
    ): Flowable<WorkflowRoomEntity> {
        // A canceled reply takes the cancel-stage branch in toWorkflowRoomEntity when its workflow
        // status is "canceled".
        return socket.rpc(cancelWorkflowRequest.method, cancelWorkflowRequest)
            .map { element -> toWorkflowRoomEntity(element) }
            .toFlowable()
    }

    override fun responseWorkflow(
        request: RespondWorkflowRequest,
        socket: WorkflowSocket
    ): Flowable<WorkflowRoomEntity> {
        return socket.rpc(request.method, request)
            .map { element -> toWorkflowRoomEntity(element) }
            .toFlowable()
    }

    override fun getWorkflowList(socket: WorkflowSocket): Flowable<List<WorkflowRoomEntity>> {
        TODO("not implemented")
    }
}
