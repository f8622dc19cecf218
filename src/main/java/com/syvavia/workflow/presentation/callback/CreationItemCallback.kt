/*
 * Receives the due date string and priority chosen while creating a workflow.
 */
package com.syvavia.workflow.presentation.callback

import com.syvavia.workflow.model.WorkflowPriority

interface CreationItemCallback {
     fun onCreationDueDateSet(date: String)
     fun onCreationPrioritySet(workflowPriority: WorkflowPriority)
}
