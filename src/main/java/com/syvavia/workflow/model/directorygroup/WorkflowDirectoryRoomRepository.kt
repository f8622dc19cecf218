/*
 * Implements the directory-group repository by passing restriction lookups and selection checks to
 * a remote store and caching fetched restriction data in local directory and contact stores. The
 * two restriction fetches take a remote response carrying optional group and contact lists,
 * convert each non-empty list to Room entities with ModelMapper, and hand them to the local stores
 * in a separate subscription on the io scheduler. The returned Completable therefore finishes once
 * the response is processed, without waiting for those local writes. Restricted groups are read
 * back from the local store only, while the validation calls go straight to the remote.
 */
package com.syvavia.workflow.model.directorygroup

import androidx.paging.DataSource
import com.syvavia.workflow.extendsions.model.entity.contact.WorkflowContact
import com.syvavia.workflow.extendsions.model.entity.directory.WorkflowDirectoryGroup
import com.syvavia.workflow.extendsions.model.socket.WorkflowSocket
import com.syvavia.workflow.extendsions.model.workflowdirectory.WorkflowDirectoryDataModel
import com.syvavia.workflow.model.contact.api.WorkflowContactLocalDataStore
import com.syvavia.workflow.model.contact.impl.WorkflowContactRoomEntity
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject
import org.modelmapper.ModelMapper

/**
 * Keeps no state beyond the three injected stores, which every delegating method uses directly.
 */
class WorkflowDirectoryRoomRepository(
    val localDirectory: WorkflowDirectoryLocalDataStore<WorkflowDirectoryRoomEntity>,
    val localContact: WorkflowContactLocalDataStore<WorkflowContactRoomEntity>,
    val remote: WorkflowDirectoryRemoteDataStore<WorkflowDirectoryRoomEntity>
) : WorkflowDirectoryRepository {

    override fun getById(id: String, socket: WorkflowSocket): Flowable<WorkflowDirectoryGroup> {
        return Flowable.just(WorkflowDirectoryGroup())
    }

    override fun getList(socket: WorkflowSocket): Flowable<List<WorkflowDirectoryGroup>> {
        return Flowable.just(mutableListOf())
    }

    override fun getDataSourceFactory(socket: WorkflowSocket): DataSource.Factory<Int, WorkflowDirectoryGroup> {
        TODO("not implemented")
    }

    public override fun transform(jsonObject: JSONObject): Flowable<WorkflowDirectoryGroup> {
        TODO("not implemented")
    }

    public override fun merge(
        entity: WorkflowDirectoryGroup,
        json: JSONObject
    ): Flowable<WorkflowDirectoryGroup> {
        TODO("not implemented")
    }

    override fun insert(entity: WorkflowDirectoryGroup) {
        TODO("not implemented")
    }

    override fun insert(entities: List<WorkflowDirectoryGroup>) {
        TODO("not implemented")
    }

    override fun replace(entity: WorkflowDirectoryGroup) {
        TODO("not implemented")
    }

    override fun replace(entities: List<WorkflowDirectoryGroup>) {
        TODO("not implemented")
    }

    override fun getInputUserRestriction(
        socket: WorkflowSocket,
        workflowId: String,
        stageId: String,
        inputId: String
    ): Completable {
        // The map runs only for its side effects; ignoreElement then drops the mapped value and
        // passes on just completion or the remote error.
        return remote.getForInputUserRestriction(socket, workflowId, stageId, inputId)
            .map {
                // A null or empty group list skips the local write, so whatever was stored for
                // this input stays as it was.
                it.workflowDirectoryGroup?.let { data ->
                    if (data.isNotEmpty()) {
                        // The cached rows are keyed by inputId alone, not by workflowId or
                        // stageId.
                        deleteAndInsertDirectory(inputId, data)
                    }
                }
                // Contacts are checked apart from groups, so one list can be written while the
                // other is skipped.
                it.workflowContact?.let { data ->
                    if (data.isNotEmpty()) {
                        deleteAndInsertContact(inputId, data)
                    }
                }
            }
            .ignoreElement()
    }

    override fun getStartingInputUserRestriction(
        socket: WorkflowSocket,
        templateId: String,
        inputId: String
    ): Completable {
        return remote.getForStartingInputUserRestriction(socket, templateId, inputId)
            .map {
                // Same handling as the workflow-stage fetch, but the remote call is scoped by
                // templateId; local rows are still keyed by inputId.
                it.workflowDirectoryGroup?.let { data ->
                    if (data.isNotEmpty()) {
                        deleteAndInsertDirectory(inputId, data)
                    }
                }
                it.workflowContact?.let { data ->
                    if (data.isNotEmpty()) {
                        deleteAndInsertContact(inputId, data)
                    }
                }
            }
            .ignoreElement()
    }

    override fun getRestrictGroupForInput(
        templateId: String,
        inputId: String
    ): Flowable<List<WorkflowDirectoryRoomEntity>> {
        // Reads only the local store and makes no network call.
        return localDirectory.getRestrictGroupForInput(templateId, inputId)
    }

    override fun getByIdsFromServer(
        socket: WorkflowSocket,
        groupIds: List<String>
    ): Single<List<WorkflowDirectoryGroup>> {
        // Results from this call are returned to the caller and not written to any local store.
        return remote.getForInputGroupRestriction(socket, groupIds)
    }

    override fun getValidateUserRestrictionSelection(
        socket: WorkflowSocket,
        workflowId: String,
        stageId: String,
        inputId: String,
        selectAll: Boolean,
        entities: List<WorkflowDirectoryDataModel>
    ): Single<List<WorkflowDirectoryDataModel>> {
        // selectAll and the candidate entities are forwarded unchanged; the returned list is
        // whatever the remote produces.
        return remote.getForValidateUserRestrictionSelection(
            socket,
            workflowId,
            stageId,
            inputId,
            selectAll,
            entities
        )
    }

    override fun getValidateStartingUserRestrictionSelection(
        socket: WorkflowSocket,
        templateId: String,
        inputId: String,
        selectAll: Boolean,
        entities: List<WorkflowDirectoryDataModel>
    ): Single<List<WorkflowDirectoryDataModel>> {
        // Starting-input counterpart of the check above, scoped by templateId instead of
        // workflowId and stageId.
        return remote.getForValidateStartingUserRestrictionSelection(
            socket,
            templateId,
            inputId,
            selectAll,
            entities
        )
    }

    private fun deleteAndInsertDirectory(
        id: String,
        data: List<WorkflowDirectoryGroup>
    ) {

        // A new mapper is built on each call and maps the whole list into an array of Room
        // entities in one step.
        val dataModelMapper = ModelMapper()
        val roomData = dataModelMapper.map(data, Array<WorkflowDirectoryRoomEntity>::class.java)

        // The single empty-string item only gives the store call a stream to run on the io thread;
        // its value is never used.
        Flowable.just("")
            .map {
                // All mapped entities go to the store in one call together with the input id.
                localDirectory.insert(id, roomData)
            }
            .subscribeOn(Schedulers.io())
            .ignoreElements()
            .subscribe()
    }

    private fun deleteAndInsertContact(
        id: String,
        data: List<WorkflowContact>
    ) {

        val dataModelMapper = ModelMapper()
        val roomData = dataModelMapper.map(data, Array<WorkflowContactRoomEntity>::class.java)

        Flowable.just("")
            .map {
                // Unlike the directory path, the contact store is called through deleteAndInsert.
                localContact.deleteAndInsert(id, roomData)
            }
            .subscribeOn(Schedulers.io())
            .ignoreElements()
            .subscribe()
    }

}
