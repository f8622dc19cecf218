/*
 * Converts a selection of directory entities into Gson JSON trees that describe each group or
 * contact by its id and a type value. toJson builds an array from a whole list. toSingleUserJson
 * builds one object, but only from a one-element list. Both fill a WorkflowDirectoryDataModel,
 * serialize it to a string and parse that string back into a JsonElement.
 */
package com.syvavia.workflow.model.inputconverter

import com.syvavia.workflow.extendsions.model.entity.contact.WorkflowContact
import com.syvavia.workflow.extendsions.model.entity.directory.WorkflowDirectoryGroup
import com.syvavia.workflow.extendsions.model.entity.directory.WorkflowEntity
import com.syvavia.workflow.extendsions.model.workflowdirectory.ContactType
import com.syvavia.workflow.extendsions.model.workflowdirectory.WorkflowDirectoryDataModel
import com.google.common.collect.Lists
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement

object UserDirectoryInputConverter {
    fun toJson(selectedUsers: List<WorkflowEntity>): JsonElement? {
        val userConverterModels: MutableList<WorkflowDirectoryDataModel> = Lists.newArrayList()
        // Entities that are neither WorkflowDirectoryGroup nor WorkflowContact match no branch and
        // are skipped, so [group, other, contact] gives a two-element array.
        for (entity in selectedUsers) {
            when (entity) {
                is WorkflowDirectoryGroup -> {
                    val model = WorkflowDirectoryDataModel()
                    model.id = entity._id
                    model.type = ContactType.GROUP.value
                    userConverterModels.add(model)
                }
                is WorkflowContact -> {
                    val model = WorkflowDirectoryDataModel()
                    model.id = entity._id
                    model.type = ContactType.USER.value
                    userConverterModels.add(model)
                }
            }
        }
        // An empty input, or one with no group or contact in it, returns null rather than an empty
        // array.
        return if (userConverterModels.isNotEmpty()) {
            // The model list is serialized and then parsed again so the caller gets a JsonArray
            // tree instead of a string.
            val jsonStr = Gson().toJson(userConverterModels)
            Gson().fromJson(jsonStr, JsonArray::class.java)
        } else {
            null
        }
    }

    fun toSingleUserJson(selectedUsers: List<WorkflowEntity>): JsonElement? {
        // Any size other than one, including an empty list, gives null, as does a single entity of
        // another type.
        return if (selectedUsers.size == 1) {
            when (selectedUsers[0]) {
                is WorkflowDirectoryGroup -> {
                    val group = selectedUsers[0] as WorkflowDirectoryGroup
                    val jsonStr = Gson().toJson(
                        WorkflowDirectoryDataModel().apply {
                            id = group._id
                            type = ContactType.GROUP.value
                        }
                    )
                    Gson().fromJson(jsonStr, JsonElement::class.java)
                }
                is WorkflowContact -> {
                    val contact = selectedUsers[0] as WorkflowContact
                    val jsonStr = Gson().toJson(
                        WorkflowDirectoryDataModel().apply {
                            id = contact._id
                            type = ContactType.USER.value
                        }
                    )
                    Gson().fromJson(jsonStr, JsonElement::class.java)
                }
                else -> null
            }
        } else {
            null
        }
    }
}
