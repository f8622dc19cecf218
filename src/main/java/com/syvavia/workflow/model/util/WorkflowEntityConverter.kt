/*
 * Extension that maps directory entities to WorkflowDirectoryDataModel records carrying only an id
 * and a contact type value.
 */
package com.syvavia.workflow.model.util

import com.syvavia.workflow.extendsions.model.entity.contact.WorkflowContact
import com.syvavia.workflow.extendsions.model.entity.directory.WorkflowDirectoryGroup
import com.syvavia.workflow.extendsions.model.entity.directory.WorkflowEntity
import com.syvavia.workflow.extendsions.model.workflowdirectory.ContactType
import com.syvavia.workflow.extendsions.model.workflowdirectory.WorkflowDirectoryDataModel

fun List<WorkflowEntity>.convertToWorkflow(): List<WorkflowDirectoryDataModel>{
    //Convert contacts and directory groups to WorkflowDirectoryDataModel; other entities are skipped
    val list = mutableListOf<WorkflowDirectoryDataModel>()
    // Output keeps input order among kept entities, and an empty input gives an empty list.
    // Example: [contact c1, other entity, group g2] becomes [(c1, USER), (g2, GROUP)].
    this.forEach { entity ->
        if (entity is WorkflowContact) {
            // The contact check runs first, so an entity that is both a contact and a group is
            // mapped as USER.
            list.add(WorkflowDirectoryDataModel().apply {
                id = entity._id
                type = ContactType.USER.value
            })
        }else if (entity is WorkflowDirectoryGroup) {
            list.add(WorkflowDirectoryDataModel().apply {
                id = entity._id
                type = ContactType.GROUP.value
            })
        }
    }
    return list
}
