/*
 * Implements the remote store by sending each request through the socket's rpc call, using the
 * request's method extension property as the RPC name. Reads map the JSON reply into
 * WorkflowScheduleRoomEntity objects and return the result as a Flowable. Writes drop the reply
 * and surface only completion or the error.
 */
package com.syvavia.workflow.model.schedule.impl

import com.syvavia.workflow.extendsions.model.request.CreateWorkflowScheduleRequest
import com.syvavia.workflow.extendsions.model.request.DeleteWorkflowScheduleRequest
import com.syvavia.workflow.extendsions.model.request.GetListWorkflowScheduleRequest
import com.syvavia.workflow.extendsions.model.request.ImmutableGetWorkflowScheduleRequest
import com.syvavia.workflow.extendsions.model.request.UpdateWorkflowScheduleRequest
import com.syvavia.workflow.extendsions.model.socket.WorkflowSocket
import com.syvavia.workflow.extendsions.model.socket.method
import com.syvavia.workflow.model.schedule.api.WorkflowScheduleRemoteDataStore
import com.syvavia.workflow.model.util.WorkflowGson
import com.google.common.collect.Lists
import com.google.gson.Gson
import dagger.Module
import io.reactivex.Completable
import io.reactivex.Flowable

@Module
class WorkflowScheduleRemoteDataStoreImpl :
    WorkflowScheduleRemoteDataStore {

    override fun getById(settingId:String, socket: WorkflowSocket): Flowable<WorkflowScheduleRoomEntity> {
        val workflowScheduleGetRequest = ImmutableGetWorkflowScheduleRequest
            .builder()
            .settingId(settingId)
            .build()

        // Expects the reply to be an object holding a workflowSchedule object. If that member is
        // missing, asJsonObject is called on null and the exception is delivered as the stream's
        // error.
        return socket.rpc(workflowScheduleGetRequest.method, workflowScheduleGetRequest).map {
            val workflowScheduleJson = it.asJsonObject.get("workflowSchedule")
            // Decodes with a new default Gson, not the WorkflowGson.get() instance that getList
            // uses.
            return@map Gson().fromJson(workflowScheduleJson.asJsonObject.toString(), WorkflowScheduleRoomEntity::class.java)
        }.toFlowable()
    }

    override fun getList(
        socket: WorkflowSocket,
        getListWorkflowScheduleRequest: GetListWorkflowScheduleRequest
    ): Flowable<List<WorkflowScheduleRoomEntity>> {

        return socket.rpc(getListWorkflowScheduleRequest.method, getListWorkflowScheduleRequest)
            .map {
                // getAsJsonArray returns null when the reply has no workflowSchedules member, and
                // the ?.let below then leaves the list empty instead of failing.
                val workflowScheduleJsonArray = it.asJsonObject.getAsJsonArray("workflowSchedules")
                return@map Lists.newArrayList<WorkflowScheduleRoomEntity>().apply {
                    workflowScheduleJsonArray?.let {
                        (0 until workflowScheduleJsonArray.size()).forEach { index ->
                            val workflowScheduleJson = workflowScheduleJsonArray.get(index)
                            // Each element must be a JSON object; it is turned back into a string
                            // and decoded on its own. Array order is kept, so a three-element
                            // array gives three entities in the same order.
                            val workflowSchedule = WorkflowGson.get().fromJson(
                                workflowScheduleJson.asJsonObject.toString(),
                                WorkflowScheduleRoomEntity::class.java
                            )
                            this.add(workflowSchedule)
                        }
                    }
                }.toList()
            }.toFlowable()
    }

    override fun create(
        socket: WorkflowSocket,
        createWorkflowScheduleRequest: CreateWorkflowScheduleRequest
    ): Completable {
        // ignoreElements discards the reply, so the Completable completes when the RPC succeeds
        // and errors when it fails. update and deleteById behave the same way.
        return socket.rpc(createWorkflowScheduleRequest.method, createWorkflowScheduleRequest).toFlowable().ignoreElements()
    }

    override fun update(
        socket: WorkflowSocket,
        updateWorkflowScheduleRequest: UpdateWorkflowScheduleRequest
    ): Completable {
        return socket.rpc(updateWorkflowScheduleRequest.method, updateWorkflowScheduleRequest).toFlowable().ignoreElements()
    }


    override fun deleteById(
        deleteWorkflowScheduleRequest: DeleteWorkflowScheduleRequest,
        socket: WorkflowSocket
    ): Completable {
        return socket.rpc(deleteWorkflowScheduleRequest.method, deleteWorkflowScheduleRequest).toFlowable().ignoreElements()
    }

}
