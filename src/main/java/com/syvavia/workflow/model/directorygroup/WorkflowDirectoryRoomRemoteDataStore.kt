/*
 * Fetches the directory entries behind a workflow input's user restriction over a WorkflowSocket
 * RPC and turns the JSON replies into models. Each public method builds an immutable request,
 * sends it with socket.rpc under the request's method, maps the reply and ends the chain with
 * toSingle. Validation calls read a "data" array through parseValidateUserRestrictionSelection.
 * Restriction lookups read the "users" and "groups" arrays under "userRestriction" through
 * parseDirectoryContactForInput, which tags every item with the input id and a reference id. The
 * class keeps no fields, so calls share no state, and a fresh Gson is created for each parsed
 * element.
 */
package com.syvavia.workflow.model.directorygroup

import com.syvavia.workflow.extendsions.model.entity.directory.WorkflowDirectoryGroup
import com.syvavia.workflow.extendsions.model.request.ImmutableGetGroupsRequest
import com.syvavia.workflow.extendsions.model.request.ImmutableGetUserForInputUserRestrictionRequest
import com.syvavia.workflow.extendsions.model.request.ImmutableGetUserForStartingInputUserRestrictionRequest
import com.syvavia.workflow.extendsions.model.request.ImmutableGetValidateStartingUserForInputUserRestrictionRequest
import com.syvavia.workflow.extendsions.model.request.ImmutableGetValidateUserForInputUserRestrictionRequest
import com.syvavia.workflow.extendsions.model.socket.WorkflowSocket
import com.syvavia.workflow.extendsions.model.socket.method
import com.syvavia.workflow.extendsions.model.workflowdirectory.WorkflowDirectoryDataModel
import com.syvavia.workflow.extendsions.model.workflowdirectory.WorkflowDirectoryUserModel
import com.syvavia.workflow.model.contact.impl.WorkflowContactRoomEntity
import com.google.gson.Gson
import com.google.gson.JsonArray

import io.reactivex.Single

/**
 * Implements the remote store with WorkflowDirectoryRoomEntity as the group type, which is the
 * entity type parseDirectoryContactForInput builds for groups.
 */
class WorkflowDirectoryRoomRemoteDataStore :
    WorkflowDirectoryRemoteDataStore<WorkflowDirectoryRoomEntity> {

    override fun getForValidateUserRestrictionSelection(
        socket: WorkflowSocket,
        workflowId: String,
        stageId: String,
        inputId: String,
        selectAll: Boolean,
        entities: List<WorkflowDirectoryDataModel>
    ): Single<List<WorkflowDirectoryDataModel>> {
        val workflowRequest = ImmutableGetValidateUserForInputUserRestrictionRequest.builder()
            .workflowId(workflowId)
            .stageId(stageId)
            .inputId(inputId)
            .selectAll(selectAll)
            .entities(entities)
            .build()

        // A reply without a "data" key gives a null array, which the parser turns into an empty
        // list. A "data" value that is not an array fails the cast inside map, and the error flows
        // down the stream.
        return socket.rpc(workflowRequest.method, workflowRequest)
            .map {
                parseValidateUserRestrictionSelection(
                    it.asJsonObject.getAsJsonArray("data")
                )
            }
            .toSingle()
    }

    override fun getForValidateStartingUserRestrictionSelection(
        socket: WorkflowSocket,
        templateId: String,
        inputId: String,
        selectAll: Boolean,
        entities: List<WorkflowDirectoryDataModel>
    ): Single<List<WorkflowDirectoryDataModel>> {
        val workflowRequest =
            ImmutableGetValidateStartingUserForInputUserRestrictionRequest.builder()
                .templateId(templateId)
                .inputId(inputId)
                .selectAll(selectAll)
                .entities(entities)
                .build()

        // Same reply handling as the workflow validation, but the request is keyed by template
        // rather than by workflow and stage.
        return socket.rpc(workflowRequest.method, workflowRequest)
            .map {
                parseValidateUserRestrictionSelection(
                    it.asJsonObject.getAsJsonArray("data")
                )
            }
            .toSingle()
    }

    override fun getForInputUserRestriction(
        socket: WorkflowSocket,
        workflowId: String,
        stageId: String,
        inputId: String
    ): Single<WorkflowDirectoryUserModel> {
        val workflowRequest = ImmutableGetUserForInputUserRestrictionRequest.builder()
            .workflowId(workflowId)
            .stageId(stageId)
            .inputId(inputId)
            .build()

        return socket.rpc(workflowRequest.method, workflowRequest).map {
            // The workflow id fills the parser's templateId slot, so each returned contact and
            // group gets the workflow id as its refId. The reply must hold a "userRestriction"
            // object, otherwise the map throws.
            return@map parseDirectoryContactForInput(
                workflowId,
                inputId,
                it.asJsonObject["userRestriction"].asJsonObject.getAsJsonArray("users"),
                it.asJsonObject["userRestriction"].asJsonObject.getAsJsonArray("groups")
            )
        }.toSingle()
    }

    override fun getForStartingInputUserRestriction(
        socket: WorkflowSocket,
        templateId: String,
        inputId: String
    ): Single<WorkflowDirectoryUserModel> {
        val workflowRequest =
            ImmutableGetUserForStartingInputUserRestrictionRequest.builder()
                .templateId(templateId)
                .inputId(inputId)
                .build()

        return socket.rpc(workflowRequest.method, workflowRequest).map {
            // Here the template id becomes the refId, so items from this call are tagged by
            // template, while getForInputUserRestriction tags them by workflow.
            return@map parseDirectoryContactForInput(
                templateId,
                inputId,
                it.asJsonObject["userRestriction"].asJsonObject.getAsJsonArray("users"),
                it.asJsonObject["userRestriction"].asJsonObject.getAsJsonArray("groups")
            )
        }.toSingle()
    }

    override fun getForInputGroupRestriction(
        socket: WorkflowSocket,
        groupIds: List<String>
    ): Single<List<WorkflowDirectoryGroup>> {
        val workflowRequest =
            ImmutableGetGroupsRequest.builder()
                .groupIds(groupIds)
                .build()

        return socket.rpc(workflowRequest.method, workflowRequest).map {
            val list = mutableListOf<WorkflowDirectoryGroup>()

            // The safe call makes a missing "directoryGroups" key produce an empty list. Each
            // element must be a JSON object, or asJsonObject throws.
            it.asJsonObject.getAsJsonArray("directoryGroups")?.forEach { groupElement ->
                val optionModel =
                    Gson().fromJson(
                        groupElement.asJsonObject.toString(),
                        WorkflowDirectoryGroup::class.java
                    )
                list.add(optionModel)
            }

            // Returns a read-only copy of the collected groups.
            return@map list.toList()
        }.toSingle()
    }

    private fun parseValidateUserRestrictionSelection(
        usersJsonArray: JsonArray?
    ): List<WorkflowDirectoryDataModel> {
        val mutableList = mutableListOf<WorkflowDirectoryDataModel>()

        usersJsonArray?.forEach {
            val directoryModel =
                Gson().fromJson(
                    it.asJsonObject.toString(),
                    WorkflowDirectoryDataModel::class.java
                )

            mutableList.add(directoryModel)
        }

        // Keep only entries that carry both an id and a type
        return mutableList.filter {
            // For example, entries with ids "u1" and "u2" whose types are "user" and "" reduce to
            // only the "u1" entry.
            it.id.isNotEmpty() && it.type.isNotEmpty()
        }
    }

    /**
     * templateId ends up in refId on every item, whichever id the caller passes. Both arrays may
     * be null, and each null array contributes nothing.
     */
    private fun parseDirectoryContactForInput(
        templateId: String?,
        inputId: String?,
        userJsonArray: JsonArray?,
        groupJsonArray: JsonArray?
    ): WorkflowDirectoryUserModel {
        val workflowContacts = mutableListOf<WorkflowContactRoomEntity>()
        val workflowGroups = mutableListOf<WorkflowDirectoryRoomEntity>()

        groupJsonArray?.forEach {
            val json = it.asJsonObject

            val group = Gson().fromJson(json.toString(), WorkflowDirectoryRoomEntity::class.java)
            // A null inputId or templateId leaves whatever Gson parsed from the JSON. Both callers
            // in this class pass non-null ids, so they always overwrite it.
            inputId?.let { inputId ->
                group.inputId = inputId
            }
            templateId?.let { refId ->
                group.refId = refId
            }
            workflowGroups.add(group)
        }

        // Users are parsed after groups, but the two lists are independent, so the order does not
        // affect the result.
        userJsonArray?.forEach {
            val json = it.asJsonObject

            val contact = Gson().fromJson(json.toString(), WorkflowContactRoomEntity::class.java)
            inputId?.let { inputId ->
                contact.inputId = inputId
            }

            templateId?.let { refId ->
                contact.refId = refId
            }

            workflowContacts.add(contact)
        }

        // Both lists are assigned even when empty, so callers get empty lists rather than missing
        // values when the reply has no users or groups.
        return WorkflowDirectoryUserModel().also {
            it.workflowContact = workflowContacts
            it.workflowDirectoryGroup = workflowGroups
        }
    }
}
