/*
 * Connects each activity-log action key to a display string resource and to a function that turns
 * a stored TaskMetaDB record into an Observable of TaskActivityData. A caller first resolves the
 * record's action string with fromAction, then uses getStringRes and getFunction on the constant
 * it gets back. Several add and update pairs share one strategy class, but each constant builds
 * its own instance and has its own string. An unmatched key resolves to TASK_CREATE, not UNKNOWN.
 */
package com.syvavia.task.model.v2;

import com.syvavia.eko.R;
import com.syvavia.task.action.log.assignee.TaskAddAssigneeStrategy;
import com.syvavia.task.action.log.assignee.TaskCreateTaskActionStrategy;
import com.syvavia.task.action.log.assignee.TaskDeleteAssigneeStrategy;
import com.syvavia.task.action.log.normal.TaskAddAttachmentStrategy;
import com.syvavia.task.action.log.normal.TaskAddChecklistItemStrategy;
import com.syvavia.task.action.log.normal.TaskDeleteAttachmentStrategy;
import com.syvavia.task.action.log.normal.TaskDeleteChecklistItemStrategy;
import com.syvavia.task.action.log.normal.TaskDeleteStrategy;
import com.syvavia.task.action.log.normal.TaskUpdateChecklistItemStatusStrategy;
import com.syvavia.task.action.log.normal.TaskUpdateDescriptionStrategy;
import com.syvavia.task.action.log.normal.TaskUpdateDueDateStrategy;
import com.syvavia.task.action.log.normal.TaskUpdatePriorityStrategy;
import com.syvavia.task.action.log.normal.TaskUpdateStatusStrategy;
import com.syvavia.task.action.log.normal.TaskUpdateSubTaskStatusStrategy;
import com.syvavia.task.action.log.normal.TaskUpdateTitleStrategy;
import com.syvavia.task.action.log.tag.TaskAddTagStrategy;
import com.syvavia.task.action.log.tag.TaskDeleteTagStrategy;

import rx.Observable;
import rx.functions.Func1;

public enum TaskMetaAction {

    /**
     * UNKNOWN has a null function, so getFunction returns null for it and a caller must check
     * before applying it; it reuses the create string for display.
     */
    UNKNOWN("unknown",
            R.string.task_action_create, null),

    TASK_CREATE("task_create",
            R.string.task_action_create, new TaskCreateTaskActionStrategy()),

    TASK_ADD_ASSIGNEE("task_add_assignees",
            R.string.task_action_add_assignees, new TaskAddAssigneeStrategy()),

    TASK_DELETE_ASSIGNEE("task_delete_assignees",
            R.string.task_action_delete_assignees, new TaskDeleteAssigneeStrategy()),

    TASK_ADD_CHECKLIST_ITEM("task_add_checklistItem",
            R.string.task_action_add_checklist_item, new TaskAddChecklistItemStrategy()),

    TASK_DELETE_CHECKLIST_ITEM("task_delete_checklistItem",
            R.string.task_action_delete_checklist_item, new TaskDeleteChecklistItemStrategy()),

    TASK_UPDATE_TITLE("task_update_title",
            R.string.task_action_update_task_title, new TaskUpdateTitleStrategy()),

    TASK_UPDATE_DESCRIPTION("task_update_description",
            R.string.task_action_update_task_description, new TaskUpdateDescriptionStrategy()),

    /**
     * Uses the same strategy class as TASK_UPDATE_DESCRIPTION, so only the string resource tells
     * an added description from a changed one.
     */
    TASK_ADD_DESCRIPTION("task_add_description",
            R.string.task_action_add_task_description, new TaskUpdateDescriptionStrategy()),

    TASK_ADD_ATTACHMENT("task_add_attachments",
            R.string.task_action_add_attachment, new TaskAddAttachmentStrategy()),

    TASK_DELETE_ATTACHMENT("task_delete_attachments",
            R.string.task_action_delete_attachment, new TaskDeleteAttachmentStrategy()),

    TASK_DELETE("task_delete",
            R.string.task_action_delete, new TaskDeleteStrategy()),

    TASK_UPDATE_PRIORITY("task_update_priority",
            R.string.task_action_update_task_priority, new TaskUpdatePriorityStrategy()),

    /**
     * Shares TaskUpdatePriorityStrategy with TASK_UPDATE_PRIORITY; only the label differs.
     */
    TASK_ADD_PRIORITY("task_add_priority",
            R.string.task_action_add_task_priority, new TaskUpdatePriorityStrategy()),

    TASK_UPDATE_DUE_DATE("task_update_duedate",
            R.string.task_action_update_task_due_date, new TaskUpdateDueDateStrategy()),

    /**
     * Shares TaskUpdateDueDateStrategy with TASK_UPDATE_DUE_DATE; only the label differs.
     */
    TASK_ADD_DUE_DATE("task_add_duedate",
            R.string.task_action_add_task_due_date, new TaskUpdateDueDateStrategy()),

    TASK_UPDATE_CHECKLIST_ITEM_STATUS("task_update_checklist_status",
            R.string.task_action_update_checklist_item_status, new TaskUpdateChecklistItemStatusStrategy()),

    TASK_ADD_LABEL("task_add_labels",
            R.string.task_action_add_labels, new TaskAddTagStrategy()),

    TASK_DELETE_LABEL("task_delete_labels",
            R.string.task_action_delete_labels, new TaskDeleteTagStrategy()),

    TASK_UPDATE_TASK_STATUS("task_update_status",
            R.string.task_action_update_task_status, new TaskUpdateStatusStrategy()),

    TASK_UPDATE_SUB_TASK_STATUS("task_update_subtask_status",
            R.string.task_action_update_sub_task_status, new TaskUpdateSubTaskStatusStrategy());

    /**
     * Key matched exactly against TaskMetaDB's action field; keys mix styles such as
     * "task_add_checklistItem" and "task_update_duedate", so they must be copied character for
     * character.
     */
    private final String action;

    /**
     * Maps one stored meta record to the activity items to show; null only for UNKNOWN.
     */
    private final Func1<TaskMetaDB, Observable<TaskActivityData>> function;

    private final int stringRes;

    TaskMetaAction(String action, int stringRes, Func1<TaskMetaDB, Observable<TaskActivityData>> function) {

        this.action = action;
        this.stringRes = stringRes;
        this.function = function;
    }

    /**
     * Scans values() in declaration order and compares with equals on the constant's key, so
     * matching is case-sensitive and a null argument matches nothing. For example
     * "task_add_labels" gives TASK_ADD_LABEL, "Task_Create" falls through to TASK_CREATE, and only
     * the exact string "unknown" yields UNKNOWN.
     */
    public static TaskMetaAction fromAction(String action) {

        for (TaskMetaAction taskMetaAction : values()) {
            if (taskMetaAction.action.equals(action)) {
                return taskMetaAction;
            }
        }

        return TASK_CREATE;
    }

    public String getAction() {
        return action;
    }

    public Func1<TaskMetaDB, Observable<TaskActivityData>> getFunction() {
        return function;
    }

    public int getStringRes() {
        return stringRes;
    }
}
