/*
 * Mutable holder pairing a list of contacts with a list of directory groups; either list stays
 * null until assigned.
 */
package com.syvavia.workflow.extendsions.model.workflowdirectory

import com.syvavia.workflow.extendsions.model.entity.contact.WorkflowContact
import com.syvavia.workflow.extendsions.model.entity.directory.WorkflowDirectoryGroup

class WorkflowDirectoryUserModel {
     var workflowContact: List<WorkflowContact>? = null
     var workflowDirectoryGroup: List<WorkflowDirectoryGroup>? = null
}
