package com.syvavia.workflow.model.template.api

import androidx.paging.DataSource

import com.syvavia.workflow.extendsions.model.entity.template.TemplateModel
import com.syvavia.workflow.extendsions.model.request.CreateWorkflowScheduleRequest
import com.syvavia.workflow.extendsions.model.request.GetListTemplateInfoRequest
import com.syvavia.workflow.extendsions.model.request.StartWorkflowRequest
import com.syvavia.workflow.extendsions.model.socket.WorkflowSocket
import com.syvavia.workflow.model.api.identifiable.IdentifiableRepository
import com.syvavia.workflow.model.homeview.impl.CustomHomeViewRoomEntity

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

/**
 * Reads come from the local store; load methods fetch remotely and complete without returning
 * data.
 */
interface TemplateRepository: IdentifiableRepository<TemplateModel> {
    /**
     * This method loads the remote template list
     */
    fun loadTemplateList(
            getListTemplateInfoRequest: GetListTemplateInfoRequest,
            socket: WorkflowSocket
    ): Completable

    /**
     * return Flowable list first page output
     */
    fun loadTemplateListFirstPage(
            getListTemplateInfoRequest: GetListTemplateInfoRequest,
            socket: WorkflowSocket
    ): Flowable<List<TemplateModel>>

    /**
     * Insert and replace old list
     */
    fun deleteAndInsert(entities: List<TemplateModel>)

    /**
     * Delete all templates
     */
    fun delete()

    /**
     * Update a template
     */
    fun update(templateModel: TemplateModel)

    /**
     * get template data source filtered by keyword
     */
    fun getListWithKeyword(keyword: String): DataSource.Factory<Int, TemplateModel>

    /**
     * This method loads the remote template detail
     */
    fun loadById(templateId: String, socket: WorkflowSocket): Completable

    /**
     * start workflow
     */
    fun startWorkflow(socket: WorkflowSocket, startWorkflowRequest: StartWorkflowRequest, creatorId: String): Single<CustomHomeViewRoomEntity>

    /**
     * Completes when the schedule request is acknowledged; no value is emitted.
     */
    fun createWorkflowSchedule(socket: WorkflowSocket, createWorkflowScheduleRequest: CreateWorkflowScheduleRequest): Completable
}
