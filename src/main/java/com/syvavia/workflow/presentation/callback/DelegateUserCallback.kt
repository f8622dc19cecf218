/*
 * Lets a user-picker list report selections, group opens and show-more taps. It also asks its host
 * for the search keyword, whether an entry is selected and whether only one user may be chosen.
 */
package com.syvavia.workflow.presentation.callback

import com.syvavia.workflow.extendsions.model.workflowdirectory.WorkflowDirectoryDataModel

interface DelegateUserCallback {
     fun onUserSelected(workflowDirectoryDataModel: WorkflowDirectoryDataModel, isSelected: Boolean)
     fun onOpenWorkflowUser(groupId: String, groupName: String)
     fun onShowMoreClicked()
     fun getKeyword(): String
     fun isSelected(workflowDirectoryDataModel: WorkflowDirectoryDataModel): Boolean
     fun isSingleUser(): Boolean
}
