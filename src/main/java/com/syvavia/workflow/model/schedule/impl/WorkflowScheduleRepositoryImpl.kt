/*
 * Connects a remote schedule source to a local store. Remote reads flow into local writes:
 * loadFirstpage replaces the cached list, while loadList and loadById add rows to it. Each local
 * write helper wraps a single local call in a Flowable that runs on the io scheduler. These
 * helpers return to the caller at once and send any error to BaseErrorConsumer. Reads meant for
 * display come only from the local store, so a load call must fill the store before getById or
 * getDataSourceFactory can show anything.
 */
package com.syvavia.workflow.model.schedule.impl

import androidx.paging.DataSource
import com.syvavia.workflow.extendsions.model.request.CreateWorkflowScheduleRequest
import com.syvavia.workflow.extendsions.model.request.DeleteWorkflowScheduleRequest
import com.syvavia.workflow.extendsions.model.request.GetListWorkflowScheduleRequest
import com.syvavia.workflow.extendsions.model.request.UpdateWorkflowScheduleRequest
import com.syvavia.workflow.extendsions.model.socket.WorkflowSocket
import com.syvavia.workflow.extendsions.rx.BaseErrorConsumer
import com.syvavia.workflow.model.schedule.api.WorkflowScheduleLocalDataStore
import com.syvavia.workflow.model.schedule.api.WorkflowScheduleRemoteDataStore
import com.syvavia.workflow.model.schedule.api.WorkflowScheduleRepository
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject

class WorkflowScheduleRepositoryImpl(
        val local: WorkflowScheduleLocalDataStore,
        val remote: WorkflowScheduleRemoteDataStore
) : WorkflowScheduleRepository {
    /**
     * Replaces the cached list with the first remote page. The local clear and insert run as one
     * call, so the clear cannot land after the insert, and the fetched list is passed on unchanged.
     */
    override fun loadFirstpage(socket: WorkflowSocket, getListWorkflowScheduleRequest: GetListWorkflowScheduleRequest): Single<List<WorkflowScheduleRoomEntity>> {
        // singleOrError passes the list on only if the remote source emits exactly one. If it
        // emits none or more than one, the Single fails with an error.
        return remote.getList(socket, getListWorkflowScheduleRequest)
                .map {
                    this.deleteAndInsert(it)
                    it
                }
                .singleOrError()
    }

    /**
     * Every non-empty list the remote source emits is added to the cache. Empty lists are dropped
     * before insert, so they never queue a write of zero rows.
     */
    override fun loadList(socket: WorkflowSocket, getListWorkflowScheduleRequest: GetListWorkflowScheduleRequest): Completable {
        return remote.getList(socket, getListWorkflowScheduleRequest)
                .filter { it.isNotEmpty() }
                .map {
                    // The map result is Unit and ignoreElements discards it, so subscribers learn
                    // only completion or error.
                    this.insert(it)
                }
                .ignoreElements()
    }

    /**
     * Each entity the remote source emits for the given id is queued for a local insert, and the
     * returned Completable finishes when the remote stream does.
     */
    override fun loadById(settingId: String, socket: WorkflowSocket): Completable {
        return remote.getById(settingId, socket)
                .map {
                    this.insert(it)
                }
                .ignoreElements()
    }

    override fun loadWorkflowScheduleWithKeyword(keyword: String, socket: WorkflowSocket): Completable {
        TODO("not implemented")
    }

    /**
     * The socket is not used here, so this only sees rows that an earlier load has stored.
     */
    override fun getById(id: String, socket: WorkflowSocket): Flowable<WorkflowScheduleRoomEntity> {
        return local.getById(id)
    }

    override fun getListWithKeyword(keyword: String): DataSource.Factory<Int, WorkflowScheduleRoomEntity> {
        TODO("not implemented")
    }

    override fun getList(socket: WorkflowSocket): Flowable<List<WorkflowScheduleRoomEntity>> {
        TODO("not implemented")
    }

    /**
     * The paged list is backed only by the local store, so it shows the rows stored by the load
     * calls above.
     */
    override fun getDataSourceFactory(socket: WorkflowSocket): DataSource.Factory<Int, WorkflowScheduleRoomEntity> {
        return local.getList()
    }

    override fun transform(jsonObject: JSONObject): Flowable<WorkflowScheduleRoomEntity> {
        TODO("not implemented")
    }

    override fun merge(entity: WorkflowScheduleRoomEntity, json: JSONObject): Flowable<WorkflowScheduleRoomEntity> {
        TODO("not implemented")
    }

    /**
     * Flowable.just is only a carrier, so the local call runs inside the chain on an io thread.
     * The caller gets no completion signal and cannot order later work after this write.
     */
    override fun insert(entity: WorkflowScheduleRoomEntity) {
        io.reactivex.Flowable.just("")
                .map {
                    local.insertWorkflowSchedule(entity)
                }
                .subscribeOn(Schedulers.io())
                .ignoreElements()
                .subscribe({
                }, BaseErrorConsumer())
    }

    override fun replace(entity: WorkflowScheduleRoomEntity) {
        TODO("not implemented")
    }

    /**
     * The list is copied to an array because the local insert takes an array.
     */
    override fun insert(entities: List<WorkflowScheduleRoomEntity>) {
        io.reactivex.Flowable.just("")
                .map {
                    local.insertWorkflowSchedule(entities.toTypedArray())
                }
                .subscribeOn(Schedulers.io())
                .ignoreElements()
                .subscribe({
                }, BaseErrorConsumer())
    }

    override fun replace(entities: List<WorkflowScheduleRoomEntity>) {
        TODO("not implemented")
    }

    override fun delete() {
        io.reactivex.Flowable.just("")
                .map {
                    local.delete()
                }
                .subscribeOn(Schedulers.io())
                .ignoreElements()
                .subscribe({
                }, BaseErrorConsumer())
    }

    /**
     * andThen starts the local delete only after the remote delete completes. If the remote call
     * fails, the local row stays in place and the error reaches the subscriber.
     */
    override fun deleteById(deleteWorkflowScheduleRequest: DeleteWorkflowScheduleRequest, socket: WorkflowSocket): Completable {
        return remote.deleteById(deleteWorkflowScheduleRequest, socket)
                .andThen(Completable.fromAction {
                    local.deleteById(deleteWorkflowScheduleRequest.getSettingId())
                }).subscribeOn(Schedulers.io())
    }

    override fun update(entity: WorkflowScheduleRoomEntity) {
        io.reactivex.Flowable.just("")
                .map {
                    local.updateWorkflowSchedule(entity)
                }
                .subscribeOn(Schedulers.io())
                .ignoreElements()
                .subscribe({
                }, BaseErrorConsumer())
    }

    /**
     * Only the remote side changes here. The cache keeps its old row until loadById or loadList
     * fetches the new one.
     */
    override fun updateWorkflowSchedule(socket: WorkflowSocket, updateWorkflowScheduleRequest: UpdateWorkflowScheduleRequest): Completable {
        return remote.update(socket, updateWorkflowScheduleRequest)
    }

    override fun createWorkflowSchedule(socket: WorkflowSocket, createWorkflowScheduleRequest: CreateWorkflowScheduleRequest): Completable {
        return remote.create(socket, createWorkflowScheduleRequest)
    }

    /**
     * The spread operator passes the entities as varargs to a single local call.
     */
    override fun deleteAndInsert(entities: List<WorkflowScheduleRoomEntity>) {
        io.reactivex.Flowable.just("")
                .map {
                    local.deleteAndInsert(*entities.toTypedArray())
                }
                .subscribeOn(Schedulers.io())
                .ignoreElements()
                .subscribe({
                }, BaseErrorConsumer())
    }
}
