/*
 * Keeps a local Room-backed template store in step with a remote store and serves reads from the
 * local side. Local reads turn stored entities into TemplateModel by casting, so the local entity
 * type must be a TemplateModel. Writes convert TemplateModel to TemplateRoomEntity with
 * ModelMapper and run on the io scheduler as fire-and-forget subscriptions, with errors going to
 * BaseErrorConsumer. Remote loads feed their results into these writes, while workflow start and
 * scheduling go straight to the remote store.
 */
package com.syvavia.workflow.model.template.impl

import androidx.paging.DataSource
import com.syvavia.workflow.extendsions.model.entity.template.TemplateModel
import com.syvavia.workflow.extendsions.model.request.CreateWorkflowScheduleRequest
import com.syvavia.workflow.extendsions.model.request.GetListTemplateInfoRequest
import com.syvavia.workflow.extendsions.model.request.StartWorkflowRequest
import com.syvavia.workflow.extendsions.model.socket.WorkflowSocket
import com.syvavia.workflow.extendsions.rx.BaseErrorConsumer
import com.syvavia.workflow.model.homeview.impl.CustomHomeViewRoomEntity
import com.syvavia.workflow.model.template.api.TemplateLocalDataStore
import com.syvavia.workflow.model.template.api.TemplateRemoteDataStore
import com.syvavia.workflow.model.template.api.TemplateRepository
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject
import org.modelmapper.ModelMapper

class TemplateRoomRepository(
    val local: TemplateLocalDataStore<TemplateRoomEntity>,
    val remote: TemplateRemoteDataStore<TemplateModel>
) : TemplateRepository {

    /**
     * Reads only the local store, so a template has to be loaded with loadById before this can
     * emit it.
     */
    override fun getById(id: String, socket: WorkflowSocket): Flowable<TemplateModel> {
        return local.getTemplateById(id)
            .map { it as TemplateModel }
    }

    override fun getList(socket: WorkflowSocket): Flowable<List<TemplateModel>> {
        TODO("not implemented")
    }

    /**
     * The cast runs on each row as the paged source loads it.
     */
    override fun getDataSourceFactory(socket: WorkflowSocket): DataSource.Factory<Int, TemplateModel> {
        return local.getTemplateList()
            .map { it as TemplateModel }
    }

    override fun insert(entity: TemplateModel) {
        // The single dummy item lets the mapping and the write run inside the stream on
        // Schedulers.io() rather than on the caller's thread. The method returns before the write
        // ends, and the write's result is dropped by ignoreElements.
        Flowable.just("")
            .map {
                val item = ModelMapper().map(entity, TemplateRoomEntity::class.java)
                return@map local.insertTemplate(item)
            }
            .subscribeOn(Schedulers.io())
            .ignoreElements()
            .subscribe({}, BaseErrorConsumer())
    }

    override fun insert(entities: List<TemplateModel>) {

        // Unlike the single insert, this mapping runs on the caller's thread. It builds an array
        // so the items can be spread into the vararg insertTemplate.
        val items = ModelMapper().map(entities, Array<TemplateRoomEntity>::class.java)
        Flowable.just("")
            .map {
                return@map local.insertTemplate(*items)
            }
            .subscribeOn(Schedulers.io())
            .ignoreElements()
            .subscribe({}, BaseErrorConsumer())
    }

    override fun deleteAndInsert(entities: List<TemplateModel>) {
        // The local table is cleared and refilled with these items instead of having them added to
        // existing rows.
        val items = ModelMapper().map(entities, Array<TemplateRoomEntity>::class.java)
        Flowable.just("")
            .map {
                return@map local.deleteAndInsert(*items)
            }
            .subscribeOn(Schedulers.io())
            .ignoreElements()
            .subscribe({}, BaseErrorConsumer())
    }

    override fun update(entity: TemplateModel) {
        Flowable.just("")
            .map {
                val item = ModelMapper().map(entity, TemplateRoomEntity::class.java)
                return@map local.updateTemplate(item)
            }
            .subscribeOn(Schedulers.io())
            .ignoreElements()
            .subscribe({}, BaseErrorConsumer())
    }

    override fun transform(jsonObject: JSONObject): Flowable<TemplateModel> {
        TODO("not implemented")
    }

    override fun merge(entity: TemplateModel, json: JSONObject): Flowable<TemplateModel> {
        TODO("not implemented")
    }

    override fun replace(entity: TemplateModel) {
        TODO("not implemented")
    }

    override fun replace(entities: List<TemplateModel>) {
        TODO("not implemented")
    }

    override fun loadTemplateList(
        getListTemplateInfoRequest: GetListTemplateInfoRequest,
        socket: WorkflowSocket
    ): Completable {
        // Each emitted list is handed to insert, which returns at once. Completion of this
        // Completable therefore does not wait for the rows to be stored.
        return remote.getTemplateList(getListTemplateInfoRequest, socket)
            .map { templates ->
                insert(templates)
            }.ignoreElements()
    }

    override fun loadTemplateListFirstPage(
        getListTemplateInfoRequest: GetListTemplateInfoRequest,
        socket: WorkflowSocket
    ): Flowable<List<TemplateModel>> {
        // The first page replaces the local cache. The same list is then passed on, so callers get
        // it without waiting for the local write.
        return remote.getTemplateList(getListTemplateInfoRequest, socket)
            .map { templates ->
                deleteAndInsert(templates)
                return@map templates
            }
    }

    override fun loadById(templateId: String, socket: WorkflowSocket): Completable {
        return remote.getTemplateById(templateId, socket)
            .map {
                insert(it)
            }.ignoreElements()
    }

    override fun getListWithKeyword(keyword: String): DataSource.Factory<Int, TemplateModel> {
        // Wraps the keyword in % wildcards for a contains match; for example, "leave" is sent as
        // "%leave%".
        return local.searchTemplateListWithKeyword("%${keyword}%")
            .map {
                it as TemplateModel
            }
    }

    override fun startWorkflow(
        socket: WorkflowSocket,
        startWorkflowRequest: StartWorkflowRequest,
        creatorId: String
    ): Single<CustomHomeViewRoomEntity> {
        // The result is returned as-is and nothing is cached locally.
        return remote.startWorkflow(socket, startWorkflowRequest, creatorId)
    }

    override fun createWorkflowSchedule(
        socket: WorkflowSocket,
        createWorkflowScheduleRequest: CreateWorkflowScheduleRequest
    ): Completable {
        return remote.createWorkflowSchedule(socket, createWorkflowScheduleRequest)
    }

    override fun delete() {
        // Clears the local store asynchronously on the io scheduler, and the call returns before
        // the delete is done.
        Flowable.just("")
            .map {
                return@map local.delete()
            }
            .subscribeOn(Schedulers.io())
            .ignoreElements()
            .subscribe()
    }

}
