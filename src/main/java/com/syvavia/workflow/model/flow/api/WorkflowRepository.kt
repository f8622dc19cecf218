/*
 * Declares the workflow repository callers use, built on IdentifiableRepository for WorkflowModel.
 * Its socket-based operations mirror the remote store's calls but return Completable, so a caller
 * learns only whether an operation finished or failed, not the resulting workflow.
 */
package com.syvavia.workflow.model.flow.api

import com.syvavia.workflow.extendsions.model.entity.workflow.WorkflowModel
import com.syvavia.workflow.extendsions.model.request.CancelWorkflowRequest
import com.syvavia.workflow.extendsions.model.request.MarkCommentsReadRequest
import com.syvavia.workflow.extendsions.model.request.MarkDetailReadRequest
import com.syvavia.workflow.extendsions.model.request.RespondWorkflowRequest
import com.syvavia.workflow.extendsions.model.socket.WorkflowSocket
import com.syvavia.workflow.model.api.identifiable.IdentifiableRepository

import io.reactivex.Completable

interface WorkflowRepository : IdentifiableRepository<WorkflowModel> {

    /**
     * Unlike the other operations, update returns nothing, so there is no Completable to report
     * when it finishes or fails.
     */
    fun update(entity: WorkflowModel, socket: WorkflowSocket)

    fun loadWorkflowDetail(id: String, socket: WorkflowSocket): Completable

    fun responseWorkflow(request: RespondWorkflowRequest, socket: WorkflowSocket): Completable

    fun markCommentReadWorkflow(request: MarkCommentsReadRequest, socket: WorkflowSocket): Completable

    fun markDetailReadWorkflow(request: MarkDetailReadRequest, socket: WorkflowSocket): Completable

    fun cancelWorkflow(cancelWorkflowRequest: CancelWorkflowRequest, socket: WorkflowSocket): Completable
}
