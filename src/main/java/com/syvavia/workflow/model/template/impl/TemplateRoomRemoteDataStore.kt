/*
 * Implements remote template access by sending each request through the socket's rpc call under
 * the request's own method name and parsing the JSON reply with WorkflowGson. Template detail and
 * template lists become TemplateModel instances. A started workflow becomes a
 * CustomHomeViewRoomEntity prepared for the main view, and schedule creation ignores the reply.
 */
package com.syvavia.workflow.model.template.impl

import com.syvavia.workflow.extendsions.model.entity.search.SearchQueryPatternModel
import com.syvavia.workflow.extendsions.model.entity.template.TemplateModel
import com.syvavia.workflow.extendsions.model.request.CreateWorkflowScheduleRequest
import com.syvavia.workflow.extendsions.model.request.GetListTemplateInfoRequest
import com.syvavia.workflow.extendsions.model.request.ImmutableGetTemplateDetailRequest
import com.syvavia.workflow.extendsions.model.request.StartWorkflowRequest
import com.syvavia.workflow.extendsions.model.socket.WorkflowSocket
import com.syvavia.workflow.model.homeview.impl.CustomHomeViewRoomEntity
import com.syvavia.workflow.model.template.api.TemplateRemoteDataStore
import com.syvavia.workflow.model.util.WorkflowGson
import com.google.common.collect.Lists

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

import dagger.Module

@Module
class TemplateRoomRemoteDataStore : TemplateRemoteDataStore<TemplateModel> {

    override fun getTemplateById(templateId: String, socket: WorkflowSocket): Flowable<TemplateModel> =
            ImmutableGetTemplateDetailRequest.builder()
                    .templateId(templateId)
                    .build()
                    .let { request ->
                        socket.rpc(request.getMethod(), request).map {
                            // The reply must hold a templateDetail object. If that key is absent,
                            // get returns null, and the chained asJsonObject throws inside map, so
                            // the stream ends with an error.
                            val templateJsonObject = it.asJsonObject.get("templateDetail").asJsonObject
                            WorkflowGson.get().fromJson(templateJsonObject.toString(), TemplateModel::class.java)
                        }.toFlowable()
                    }


    override fun getTemplateList(request: GetListTemplateInfoRequest, socket: WorkflowSocket): Flowable<List<TemplateModel>> {
        return socket.rpc(request.getMethod(), request).map {
            val templateJsonArray = it.asJsonObject.getAsJsonArray("templateInfos")
            val templateModelList = Lists.newArrayList<TemplateModel>()
            // If the templateInfos array is missing, getAsJsonArray returns null and the result is
            // an empty list rather than an error.
            if (templateJsonArray != null) {
                for (i in 0 until templateJsonArray.size()) {
                    val templateJsonObject = templateJsonArray.get(i).asJsonObject
                    val templateModel = WorkflowGson.get().fromJson(templateJsonObject.toString(), TemplateModel::class.java)
                    templateModelList.add(templateModel)
                }
            }
            // toList copies the ArrayList into a read-only Kotlin List.
            return@map templateModelList.toList()
        }.toFlowable()
    }

    override fun startWorkflow(socket: WorkflowSocket, startWorkflowRequest: StartWorkflowRequest, creatorId: String): Single<CustomHomeViewRoomEntity> {
        return socket.rpc(startWorkflowRequest.getMethod(), startWorkflowRequest).map {
            WorkflowGson.get().fromJson(it.asJsonObject.getAsJsonObject("workflow"), CustomHomeViewRoomEntity::class.java)
                    .run {
                        this.searchQueryPatternId = SearchQueryPatternModel.MAIN_VIEW._id
                        this.forcedDisplay = true
                        this.workflowId = this._id
                        this.readBy = mutableListOf(creatorId)
                        this
                    }
        }.toSingle()
    }

    override fun createWorkflowSchedule(socket: WorkflowSocket, createWorkflowScheduleRequest: CreateWorkflowScheduleRequest): Completable {
        // The rpc reply is never read, and only completion or an error is passed on.
        return socket.rpc(createWorkflowScheduleRequest.getMethod(), createWorkflowScheduleRequest).toFlowable().ignoreElements()
    }
}
