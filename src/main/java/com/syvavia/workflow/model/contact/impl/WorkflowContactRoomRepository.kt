/*
 * Serves workflow contacts from a local store and refreshes that store from a remote source. Reads
 * go straight to the local store and return its Flowable or paged DataSource results, casting room
 * entities to WorkflowContact where the interface asks for that type. The load methods fetch from
 * the remote store and write the results locally, either replacing the rows kept under an input or
 * group id through deleteAndInsert, or adding them through insert. Contacts are turned into room
 * entities with ModelMapper before any local write. The load methods return only completion, so
 * the contacts themselves reach callers through the local reads.
 */
package com.syvavia.workflow.model.contact.impl

import androidx.paging.DataSource
import com.syvavia.workflow.extendsions.model.entity.contact.WorkflowContact
import com.syvavia.workflow.extendsions.model.socket.WorkflowSocket
import com.syvavia.workflow.model.contact.api.WorkflowContactLocalDataStore
import com.syvavia.workflow.model.contact.api.WorkflowContactRemoteDataStore
import com.syvavia.workflow.model.contact.api.WorkflowContactRepository
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject
import org.modelmapper.ModelMapper

class WorkflowContactRoomRepository(
    val local: WorkflowContactLocalDataStore<WorkflowContactRoomEntity>,
    val remote: WorkflowContactRemoteDataStore<WorkflowContactRoomEntity>
) : WorkflowContactRepository {

    /**
     * Each local emission is cast with as, so an emitted object that is not a WorkflowContact
     * fails the stream with a ClassCastException.
     */
    override fun getById(id: String, socket: WorkflowSocket): Flowable<WorkflowContact> {
        return local.getWorkflowContactById(id)
            .map { workflowContact ->
                workflowContact as WorkflowContact
            }
    }

    override fun getList(socket: WorkflowSocket): Flowable<List<WorkflowContact>> {
        TODO("not implemented")
    }

    /**
     * DataSource.Factory.map applies the cast to each row as pages load, not to the whole table at
     * once.
     */
    override fun getDataSourceFactory(socket: WorkflowSocket): DataSource.Factory<Int, WorkflowContact> {
        return local.getWorkflowContactList()
            .map { it as WorkflowContact }
    }

    override fun transform(jsonObject: JSONObject): Flowable<WorkflowContact> {
        TODO("not implemented")
    }

    override fun merge(entity: WorkflowContact, json: JSONObject): Flowable<WorkflowContact> {
        TODO("not implemented")
    }

    override fun insert(entity: WorkflowContact) {
        Flowable.just("")
            .map {
                // A new ModelMapper is built on every call and copies matching properties from the
                // contact into a fresh room entity.
                val mapper = ModelMapper()
                val mappedEntity = mapper.map(entity, WorkflowContactRoomEntity::class.java)
                local.insertWorkflowContact(mappedEntity)
            }.subscribeOn(Schedulers.io())
            .ignoreElements()
            .subscribe()
    }

    override fun insert(entities: List<WorkflowContact>) {
        val mapper = ModelMapper()
        // Mapping to an array type gives one room entity per list element; this runs on the
        // calling thread, and only the local write is moved to the io scheduler.
        val mappedEntities = mapper.map(entities, Array<WorkflowContactRoomEntity>::class.java)
        Flowable.just("")
            .map {
                local.insertWorkflowContact(mappedEntities)
            }.subscribeOn(Schedulers.io())
            .ignoreElements()
            .subscribe()

    }

    /**
     * The contacts are mapped right away when this is called, before any subscription. The local
     * delete and insert for inputId then run together inside one action.
     */
    fun deleteAndInsert(inputId : String,entities: List<WorkflowContact>): Completable {
        val mapper = ModelMapper()
        val mappedEntities = mapper.map(entities, Array<WorkflowContactRoomEntity>::class.java)
        // The write runs on the io scheduler once the returned Completable is subscribed, and
        // completes when it is done.
        return Completable.fromAction { local.deleteAndInsert(inputId, mappedEntities) }
            .subscribeOn(Schedulers.io())
    }

    override fun replace(entity: WorkflowContact) {
        TODO("not implemented")
    }

    override fun replace(entities: List<WorkflowContact>) {
        TODO("not implemented")
    }

    override fun getForStartingInput(
        socket: WorkflowSocket,
        templateId: String,
        inputId: String
    ): DataSource.Factory<Int, WorkflowContactRoomEntity> {
        return local.getForStartingInput(templateId, inputId)
    }

    override fun getUsersFromDirectory(groupId: String): Flowable<List<WorkflowContactRoomEntity>> {
        return local.getForUsersFromDirectory(groupId)
    }

    /**
     * The rows are written under groupId, which is the same key getUsersFromDirectory reads by, so
     * each refresh replaces that group's earlier rows.
     */
    override fun loadUserFromDirectory(socket: WorkflowSocket, groupId: String): Completable {
        // The returned Completable finishes once the rows are written, and a failed write is
        // passed on to the subscriber.
        return remote.getUsersFromDirectory(socket, groupId)
            .flatMapCompletable { remote -> deleteAndInsert(groupId, remote) }
    }

    override fun getForRestrictUserInput(templateId: String, inputId: String): Flowable<List<WorkflowContactRoomEntity>> {
        return local.getForRestrictUserInput(templateId, inputId)
    }

    /**
     * Only inputId is passed as the key to deleteAndInsert, so templateId selects which contacts
     * the remote store returns but does not decide which local rows are replaced.
     */
    override fun loadForStartingInput(socket: WorkflowSocket, templateId: String, inputId: String): Completable {
        return remote.getForStartingInput(socket, templateId, inputId)
            .flatMapCompletable { remote -> deleteAndInsert(inputId, remote) }
    }

    override fun getForInput(
        socket: WorkflowSocket,
        workflowId: String,
        stageId: String,
        inputId: String
    ): DataSource.Factory<Int, WorkflowContactRoomEntity> {
        return local.getForInput(workflowId, inputId)
    }

    /**
     * Each remote list is handed to the list overload of insert, which schedules its write and
     * returns at once. Completion here therefore follows the remote stream, not the local writes.
     */
    override fun loadForInput(socket: WorkflowSocket, workflowId: String, stageId: String, inputId: String): Completable {
        return remote.getForInput(socket, workflowId, stageId, inputId)
            .map { remote -> insert(remote) }
            .ignoreElements()
    }

    override fun getByIds(socket: WorkflowSocket, userIds: Array<String>): Flowable<List<WorkflowContactRoomEntity>> {
        return local.getWorkflowContactByIds(userIds, "", "")
    }

    override fun getByIds(
        socket: WorkflowSocket,
        userIds: Array<String>,
        templateId: String,
        inputId: String
    ): Flowable<List<WorkflowContactRoomEntity>> {
        return local.getWorkflowContactByIds(userIds, templateId, inputId)
    }

    /**
     * This follows the same pattern as loadForInput, so the Completable finishes when the remote
     * stream ends.
     */
    override fun loadByIds(socket: WorkflowSocket, userIds: Array<String>): Completable {
        return remote.getWorkflowContactByIds(socket, userIds)
            .map { remote -> insert(remote) }
            .ignoreElements()
    }

    /**
     * The remote contacts are returned to the caller as they are and are never written to the
     * local store.
     */
    override fun getByIdsFromServer(socket: WorkflowSocket, userIds: Array<String>): Flowable<List<WorkflowContact>> {
        return remote.getWorkflowContactModelByIds(socket, userIds)
    }

    /**
     * The local delete is called directly, with no scheduler, so it runs on whatever thread calls
     * this method.
     */
    override fun deleteByIds(refId: String, inputId: String) {
        local.deleteWorkflowContactByIds(refId, inputId)
    }
}
