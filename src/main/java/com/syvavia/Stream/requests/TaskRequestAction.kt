package com.syvavia.Stream.requests

/**
 * Maps task requests to RPC action strings, which are returned as-is by getAction. Several
 * operations exist in both a v2 and a v3 form, and each form has its own constant, so callers
 * choose the version by choosing the constant.
 */
enum class TaskRequestAction(private val action: String) : RPCAction {

    ADD_CHECKLIST_ITEM("v2/task.addChecklistItem"),
    DELETE_CHECKLIST_ITEM("v2/task.deleteChecklistItem"),
    ADD_ATTACHMENTS("v2/task.addAttachments"),
    DELETE_ATTACHMENTS("v2/task.deleteAttachments"),
    UPDATE_SUB_TASK_STATUS("v2/task.updateSubTaskStatus"),
    /**
     * Same method name as UPDATE_OVERALL_STATUS, but the v2 form.
     */
    UPDATE_STATUS("v2/task.updateTaskStatus"),
    UPDATE_OVERALL_STATUS("v3/task.updateTaskStatus"),
    CREATE("v3/task.createTask"),
    DELETE("v2/task.deleteTask"),
    UPDATE("v2/task.updateTask"),
    /**
     * v3 form of the update that UPDATE sends as v2.
     */
    UPDATE_ALL("v3/task.updateTask"),
    CREATE_AND_ASSIGN_ALL_GROUP_MEMBERS("v2/task.createTaskAndAssignToAllGroupMembers"),
    GET_ASSIGNEES("v2/task.getTaskAssignees"),
    EDIT_ASSIGNEES("v2/task.editAssignees"),
    GET_BY_ID("v2/task.getTask"),
    GET_AND_MARK_AS_READ("v2/task.getAndMarkReadTask"),
    UPDATE_LABELS("v2/task.updateLabels"),
    GET_COMMENTS("v2/task.queryCommentsForTask"),
    GET_HISTORY("v2/task.getTaskActivities"),
    QUERY("v2/task.searchTasks"),
    /**
     * Distinct from ServerRequestAction.GET_UNREAD_COUNT because the two constants belong to
     * different enums.
     */
    GET_UNREAD_COUNT("v2/task.getUnReadCountDetail"),
    GET_ACTIVE_COUNT("v2/task.getActiveTaskCount"),
    MARK_COMMENTS_READ("v2/task.markCommentsRead"),
    UPDATE_CHECKLIST_ITEM_STATUS("v2/task.updateChecklistItemStatus"),
    /**
     * The tag constants point to the label service and not to task.
     */
    GET_TAGS("v0/label.search"),
    CREATE_TAG("v0/label.createLabel");

    override fun getAction(): String {
        return action
    }
}
