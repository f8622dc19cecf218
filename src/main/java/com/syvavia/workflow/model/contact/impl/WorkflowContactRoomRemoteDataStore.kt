/*
 * Fetches contacts over a WorkflowSocket and turns the JSON replies into contact objects. Calls
 * tied to an input send an immutable request object through socket.rpc, read its users array, and
 * stamp each contact with the ids the local DAO queries by. Lookups by id send only a raw array of
 * ids through rpcWithParam and use the built request just for its method name. Parsing goes
 * through Gson and yields WorkflowContactRoomEntity instances even where the declared type is
 * WorkflowContact.
 */
package com.syvavia.workflow.model.contact.impl

import com.syvavia.workflow.extendsions.model.entity.contact.WorkflowContact
import com.syvavia.workflow.extendsions.model.request.ImmutableGetUserForInputRequest
import com.syvavia.workflow.extendsions.model.request.ImmutableGetUserForStartingInputRequest
import com.syvavia.workflow.extendsions.model.request.ImmutableGetUsersFromDirectoryRequest
import com.syvavia.workflow.extendsions.model.request.ImmutableGetUsersRequest
import com.syvavia.workflow.extendsions.model.socket.WorkflowSocket
import com.syvavia.workflow.extendsions.model.socket.method
import com.syvavia.workflow.model.contact.api.WorkflowContactRemoteDataStore
import com.syvavia.workflow.model.util.WorkflowGson
import com.google.common.collect.Lists
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.reflect.TypeToken
import io.reactivex.Flowable
import io.reactivex.Single

class WorkflowContactRoomRemoteDataStore :
    WorkflowContactRemoteDataStore<WorkflowContactRoomEntity> {

    override fun getUsersFromDirectory(socket: WorkflowSocket, groupId: String)
            : Single<List<WorkflowContact>> {
        val request = ImmutableGetUsersFromDirectoryRequest.builder()
            .groupId(groupId)
            .build()
        // Stamps refId with groupId and inputId with "", so the rows fit the DAO's ref_id lookup
        // for the group. A reply without a users member gives an empty list, and a reply that is
        // not a JSON object makes asJsonObject throw.
        return socket.rpc(request.method, request).map {
            val userJsonArray: JsonArray? = it.asJsonObject.getAsJsonArray("users")
            parseWorkflowContactForInput(groupId, "", userJsonArray).toList()
        }.toSingle()
    }

    override fun getWorkflowContactById(
        socket: WorkflowSocket,
        id: String
    )
            : Flowable<WorkflowContactRoomEntity> {
        throw NotImplementedError("An operation is not implemented: not implemented")
    }

    override fun getWorkflowContactList(socket: WorkflowSocket)
            : Flowable<List<WorkflowContactRoomEntity>> {
        throw NotImplementedError("An operation is not implemented: not implemented")
    }

    override fun getForStartingInput(socket: WorkflowSocket, templateId: String, inputId: String)
            : Flowable<List<WorkflowContact>> {
        val request = ImmutableGetUserForStartingInputRequest.builder()
            .inputId(inputId)
            .templateId(templateId)
            .build()
        // Sets refId to templateId and inputId to the input, the pair the DAO's
        // getForStartingInput filters on.
        return socket.rpc(request.method, request).map {
            val userJsonArray: JsonArray? = it.asJsonObject.getAsJsonArray("users")
            parseWorkflowContactForInput(templateId, inputId, userJsonArray).toList()
        }.toFlowable()
    }

    override fun getWorkflowContactByIds(socket: WorkflowSocket, ids: Array<String>)
            : Flowable<List<WorkflowContactRoomEntity>> {
        val request = ImmutableGetUsersRequest.builder()
            .userIds(*ids)
            .build()
        // The params are a bare JSON array of the ids, so ids ["u1","u2"] go out as ["u1","u2"].
        // The reply must itself be a JSON array, or asJsonArray throws.
        return socket.rpcWithParam(
            request.method, JsonArray().also {
                ids.forEach { id ->
                    it.add(id)
                }
            }
        ).toFlowable().map {
            // These entities are not stamped, so inputId and refId keep whatever Gson left in
            // them.
            parseWorkflowContact(it.asJsonArray)
        }
    }

    override fun getWorkflowContactModelByIds(socket: WorkflowSocket, ids: Array<String>)
            : Flowable<List<WorkflowContact>> {
        val request = ImmutableGetUsersRequest.builder()
            .userIds(*ids)
            .build()
        return socket.rpcWithParam(
            request.method, JsonArray().also {
                ids.forEach { id ->
                    it.add(id)
                }
            }
        ).toFlowable().map {
            // Same call as getWorkflowContactByIds, but the reply is read as plain WorkflowContact
            // values through WorkflowGson.
            parseWorkflowContactModel(it.asJsonArray)
        }
    }

    override fun getForInput(
        socket: WorkflowSocket,
        workflowId: String,
        stageId: String,
        inputId: String
    ): Flowable<List<WorkflowContact>> {
        val request = ImmutableGetUserForInputRequest.builder()
            .workflowId(workflowId)
            .stageId(stageId)
            .inputId(inputId)
            .build()
        // stageId goes only into the request. The stamped rows carry workflowId as refId plus
        // inputId, which matches the DAO's getForInput, and that query has no stage filter.
        return socket.rpc(request.method, request)
            .map {
                val userJsonArray: JsonArray? = it.asJsonObject.getAsJsonArray("users")
                parseWorkflowContactForInput(workflowId, inputId, userJsonArray).toList()
            }.toFlowable()
    }

    /**
     * A null array gives an empty list. Each element must be a JSON object, or asJsonObject
     * throws. A null receivedId or receivedInputId leaves that field as Gson set it.
     */
    private fun parseWorkflowContactForInput(
        receivedId: String?,
        receivedInputId: String?,
        userJsonArray: JsonArray?
    )
            : ArrayList<WorkflowContact> {
        return Lists.newArrayList<WorkflowContact>().also { list ->
            userJsonArray?.let {
                for (i in 0 until userJsonArray.size()) {
                    val userJsonObject = userJsonArray[i].asJsonObject
                    // Round-tripping through a string lets Gson build a WorkflowContactRoomEntity,
                    // so the list holds Room entities under the WorkflowContact type, and the
                    // stamping below can set their inputId and refId.
                    val userContact = Gson()
                        .fromJson(userJsonObject.toString(), WorkflowContactRoomEntity::class.java)
                    receivedInputId?.let { newReceivedId ->
                        userContact.inputId = newReceivedId
                    }
                    receivedId?.let { newReceivedId ->
                        userContact.refId = newReceivedId
                    }
                    list.add(userContact)
                }
            }
        }
    }

    private fun parseWorkflowContact(userJsonArray: JsonArray?)
            : ArrayList<WorkflowContactRoomEntity> {
        return Lists.newArrayList<WorkflowContactRoomEntity>().also { list ->
            userJsonArray?.let {
                for (i in 0 until userJsonArray.size()) {
                    val userJsonObject = userJsonArray[i].asJsonObject
                    list.add(
                        Gson().fromJson(
                            userJsonObject.toString(),
                            WorkflowContactRoomEntity::class.java
                        )
                    )
                }
            }
        }
    }

    /**
     * Unlike the other parsers, this one requires a non-null array and stamps no ids. The
     * anonymous TypeToken keeps WorkflowContact as the element type despite erasure.
     */
    private fun parseWorkflowContactModel(userJsonArray: JsonArray): List<WorkflowContact> {
        return WorkflowGson.get().fromJson<ArrayList<WorkflowContact>>(
            userJsonArray.toString(),
            object : TypeToken<ArrayList<WorkflowContact>>() {}.type
        ).toList()
    }
}
