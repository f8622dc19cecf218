/*
 * Fetches a custom home view list over the workflow socket and turns the JSON reply into Room
 * entities ready for the local store. The RPC method name comes from the request itself, and each
 * workflow object gains the key fields the table needs before Gson maps it.
 */
package com.syvavia.workflow.model.homeview.impl

import com.syvavia.workflow.extendsions.model.request.SearchWorkflowRequest
import com.syvavia.workflow.extendsions.model.socket.WorkflowSocket
import com.syvavia.workflow.extendsions.model.socket.method
import com.syvavia.workflow.model.homeview.api.CustomHomeViewRemoteDataStore
import com.syvavia.workflow.model.util.WorkflowGson
import com.google.common.collect.Lists
import com.google.gson.JsonPrimitive

import dagger.Module

import io.reactivex.Flowable

@Module
class CustomHomeViewRoomRemoteDataStore :
    CustomHomeViewRemoteDataStore<CustomHomeViewRoomEntity> {

  override fun getCustomHomeViewById(
      socket: WorkflowSocket,
      id: String
  ): Flowable<CustomHomeViewRoomEntity> {
    TODO("not implemented")
  }

  override fun getCustomHomeViewList(
      searchQueryPatternId: String,
    searchWorkflowRequest: SearchWorkflowRequest,
      socket: WorkflowSocket
  ): Flowable<List<CustomHomeViewRoomEntity>> {
    return socket.rpc(searchWorkflowRequest.method, searchWorkflowRequest).map {
      // A missing workflows array yields null here, which the let below turns into an empty list.
      val jsonWorkflowList = it.asJsonObject.getAsJsonArray("workflows")
      val totalMatching = it.asJsonObject.getAsJsonPrimitive("totalMatching")

      val outputEntities = Lists.newArrayList<CustomHomeViewRoomEntity>()
      jsonWorkflowList?.let {
        for (i in 0 until jsonWorkflowList.size()) {
          val jsonWorkflowObject = jsonWorkflowList.get(i).asJsonObject
          val workflowId = jsonWorkflowObject["_id"]
          // Copies _id into workflowId and stamps the requested pattern, so each row gets both
          // primary key columns; add replaces any existing member. Example: a reply with two
          // workflows and totalMatching 5 gives two entities, each with totalMatching 5.
          jsonWorkflowObject.add("workflowId", workflowId)
          jsonWorkflowObject.add("searchQueryPatternId", JsonPrimitive(searchQueryPatternId))
          jsonWorkflowObject.add("totalMatching", totalMatching)
          val workflowEntity = WorkflowGson.get()
              .fromJson<CustomHomeViewRoomEntity>(jsonWorkflowObject.toString(),
               CustomHomeViewRoomEntity::class.java)
          outputEntities.add(workflowEntity)
        }
      }
      outputEntities.toList()
    }.toFlowable()
  }
}
