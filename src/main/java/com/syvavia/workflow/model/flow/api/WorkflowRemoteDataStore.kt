/*
 * Declares remote workflow operations that each take a WorkflowSocket and return a Flowable of the
 * model. Fetching by id, responding, marking comments or details read, and cancelling all yield
 * the resulting workflow rather than a bare status. The socket is passed on every call instead of
 * being held by the store, so one store can serve any socket.
 */
package com.syvavia.workflow.model.flow.api

import com.syvavia.workflow.extendsions.model.entity.workflow.WorkflowModel
import com.syvavia.workflow.extendsions.model.request.CancelWorkflowRequest
import com.syvavia.workflow.extendsions.model.request.MarkCommentsReadRequest
import com.syvavia.workflow.extendsions.model.request.MarkDetailReadRequest
import com.syvavia.workflow.extendsions.model.request.RespondWorkflowRequest
import com.syvavia.workflow.extendsions.model.socket.WorkflowSocket

import io.reactivex.Flowable

interface WorkflowRemoteDataStore<T : WorkflowModel> {
    fun getWorkflowList(socket: WorkflowSocket): Flowable<List<@UnsafeVariance T>>

    fun getWorkflowById(id: String, socket: WorkflowSocket): Flowable<@UnsafeVariance T>

    fun responseWorkflow(request: RespondWorkflowRequest, socket: WorkflowSocket): Flowable<@UnsafeVariance T>

    fun markCommentsReadWorkflow(request: MarkCommentsReadRequest, socket: WorkflowSocket): Flowable<@UnsafeVariance T>

    fun markDetailReadWorkflow(request: MarkDetailReadRequest, socket: WorkflowSocket): Flowable<@UnsafeVariance T>

    fun cancelWorkflow(cancelWorkflowRequest: CancelWorkflowRequest, socket: WorkflowSocket): Flowable<@UnsafeVariance T>
}
