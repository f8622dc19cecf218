/*
 * Keeps a local workflow store in step with remote results. Reads come from the local store. Each
 * remote operation (loading a detail, responding, cancelling, marking read) fetches a workflow
 * remotely and then writes it locally. The write either inserts the whole mapped entity or copies
 * only commentReadBy onto the stored copy. Local writes run as separate subscriptions on the io
 * scheduler, so a returned Completable can finish before its write does, and write errors go to
 * BaseErrorConsumer.
 */
package com.syvavia.workflow.model.flow.impl

import androidx.paging.DataSource
import com.syvavia.workflow.extendsions.model.entity.workflow.WorkflowModel
import com.syvavia.workflow.extendsions.model.request.CancelWorkflowRequest
import com.syvavia.workflow.extendsions.model.request.MarkCommentsReadRequest
import com.syvavia.workflow.extendsions.model.request.MarkDetailReadRequest
import com.syvavia.workflow.extendsions.model.request.RespondWorkflowRequest
import com.syvavia.workflow.extendsions.model.socket.WorkflowSocket
import com.syvavia.workflow.extendsions.rx.BaseErrorConsumer
import com.syvavia.workflow.model.flow.api.WorkflowLocalDataStore
import com.syvavia.workflow.model.flow.api.WorkflowRemoteDataStore
import com.syvavia.workflow.model.flow.api.WorkflowRepository
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject
import org.modelmapper.ModelMapper

class WorkflowRoomRepository(
    val local: WorkflowLocalDataStore<WorkflowRoomEntity>,
    val remote: WorkflowRemoteDataStore<WorkflowRoomEntity>
) : WorkflowRepository {

    override fun getById(id: String, socket: WorkflowSocket): Flowable<WorkflowModel> {
        // Each local emission is cast to WorkflowModel; a value of another type fails the stream
        // with ClassCastException.
        return local.getWorkflowById(id)
            .map { it as WorkflowModel }
    }

    override fun getList(socket: WorkflowSocket): Flowable<List<WorkflowModel>> {
        TODO("not implemented")
    }

    override fun getDataSourceFactory(socket: WorkflowSocket): DataSource.Factory<Int, WorkflowModel> {
        TODO("not implemented")
    }

    override fun transform(jsonObject: JSONObject): Flowable<WorkflowModel> {
        TODO("not implemented")
    }

    override fun merge(entity: WorkflowModel, json: JSONObject): Flowable<WorkflowModel> {
        TODO("not implemented")
    }

    override fun insert(entity: WorkflowModel) {
        val mapper = ModelMapper()
        // ModelMapper copies matching properties into a new WorkflowRoomEntity, so the stored
        // object is distinct from entity.
        val roomDbdata = mapper.map(entity, WorkflowRoomEntity::class.java)
        // The single dummy item only triggers one insertWorkflow call on an io thread; its result
        // is dropped by ignoreElements.
        Flowable.just("")
            .map {
                local.insertWorkflow(roomDbdata)
            }.subscribeOn(Schedulers.io())
            .ignoreElements()
            .subscribe({}, BaseErrorConsumer())
    }

    override fun update(entity: WorkflowModel, socket: WorkflowSocket) {
        // Read before the asynchronous lookup so the incoming model's value is what gets applied.
        val commentReadBy = entity.workflow!!.commentReadBy
        getById(entity._id, socket)
            .take(1)
            .map {
                // Every other field keeps its locally stored value.
                it.workflow!!.commentReadBy = commentReadBy
                it
            }
            .map {
                val mapper = ModelMapper()
                val roomDbData = mapper.map(it, WorkflowRoomEntity::class.java)
                local.insertWorkflow(roomDbData)
            }.subscribeOn(Schedulers.io())
            .ignoreElements()
            .subscribe({}, BaseErrorConsumer())
    }

    override fun insert(entities: List<WorkflowModel>) {
        TODO("not implemented")
    }

    override fun replace(entity: WorkflowModel) {
        TODO("not implemented")
    }

    override fun replace(entities: List<WorkflowModel>) {
        TODO("not implemented")
    }

    override fun loadWorkflowDetail(id: String, socket: WorkflowSocket): Completable {
        // insert starts its own background write for each remote item, and the Completable
        // finishes with the remote stream.
        return remote.getWorkflowById(id, socket)
            .map { insert(it) }.ignoreElements()
    }

    override fun responseWorkflow(request: RespondWorkflowRequest, socket: WorkflowSocket): Completable {
        return remote.responseWorkflow(request, socket)
            .map { insert(it) }
            .ignoreElements()
    }

    override fun markCommentReadWorkflow(request: MarkCommentsReadRequest, socket: WorkflowSocket): Completable {
        // update copies only commentReadBy from the remote result onto the stored workflow.
        return remote.markCommentsReadWorkflow(request, socket)
            .map { update(it, socket) }
            .ignoreElements()
    }

    override fun cancelWorkflow(cancelWorkflowRequest: CancelWorkflowRequest, socket: WorkflowSocket): Completable {
        return remote.cancelWorkflow(cancelWorkflowRequest, socket)
            .map { insert(it) }
            .ignoreElements()
    }

    override fun markDetailReadWorkflow(request: MarkDetailReadRequest, socket: WorkflowSocket): Completable {
        return remote.markDetailReadWorkflow(request, socket)
            .map { update(it, socket) }
            .ignoreElements()
    }
}
