/*
 * Declares the remote side of template access, where every call goes through a WorkflowSocket. A
 * template list or a single template by id arrives as a Flowable, starting a workflow yields a
 * CustomHomeViewRoomEntity, and creating a schedule reports only completion.
 */
package com.syvavia.workflow.model.template.api

import com.syvavia.workflow.extendsions.model.entity.template.TemplateModel
import com.syvavia.workflow.extendsions.model.request.CreateWorkflowScheduleRequest
import com.syvavia.workflow.extendsions.model.request.GetListTemplateInfoRequest
import com.syvavia.workflow.extendsions.model.request.StartWorkflowRequest
import com.syvavia.workflow.extendsions.model.socket.WorkflowSocket
import com.syvavia.workflow.model.homeview.impl.CustomHomeViewRoomEntity

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

interface TemplateRemoteDataStore<T: TemplateModel> {
    /**
     * get remote template list
     */
    fun getTemplateList(
            getListTemplateInfoRequest: GetListTemplateInfoRequest,
            socket: WorkflowSocket
    ): Flowable<List<T>>

    /**
     * get template by id
     */
    fun getTemplateById(templateId : String, socket: WorkflowSocket): Flowable<T>

    /**
     * start workflow
     */
    fun startWorkflow(socket: WorkflowSocket, startWorkflowRequest: StartWorkflowRequest, creatorId: String): Single<CustomHomeViewRoomEntity>

    /**
     * Completion or an error is the whole result, and no reply data is handed back.
     */
    fun createWorkflowSchedule(socket: WorkflowSocket, createWorkflowScheduleRequest: CreateWorkflowScheduleRequest): Completable
}
