/*
 * Carries the fields of a task request: title starts empty, priority starts at TaskPriority.NONE,
 * and everything else stays null until set.
 */
package com.syvavia.task.model.v3

import com.syvavia.task.model.v2.TaskPriority

class TaskV3Parameter {

    var _id: String? = null
    var taskTitle: String = ""
    var dueDate: Long? = null
    var assignees: List<String>? = null
    var priority: Int = TaskPriority.NONE.apiInteger
    var labels: List<LabelsV3Parameter>? = null
    var checklist: List<CheckListV3Parameter>? = null
    var taskDescription: String? = null
    var status: String? = null
    var attachments: List<AttachmentV3Parameter>? = null

    /**
     * Returns a new instance holding only the given id; none of the receiver's fields are copied.
     */
    fun createWithId(taskId: String): TaskV3Parameter {
        val parameter = TaskV3Parameter()
        parameter._id = taskId

        return parameter
    }
}
