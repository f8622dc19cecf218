/*
 * Declares the screen contract for editing task assignees, including opening a chooser for
 * recipients or for members of a group.
 */
package com.syvavia.task.view

import com.syvavia.Models.TaskAssigneeDB
import com.syvavia.common.view.BaseView

interface TaskAssigneesView: BaseView {

    fun updateAssignees(taskAssignees: List<TaskAssigneeDB>)
    fun updatedTaskAssignees()
    fun terminateView()
    fun openRecipientChooser(assigneeIds: List<String>)
    fun openGroupUserChooser(groupId: String, assigneeIds: List<String>)
}
