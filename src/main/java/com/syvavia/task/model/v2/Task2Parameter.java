/*
 * A plain holder filled through setters. Description, labels, due date, priority, status and
 * checklist have setters but no getters in this class. Title, assignees, group, thread,
 * attachments and selectAll can be read back.
 */
package com.syvavia.task.model.v2;

import java.util.List;

/**
 * The task of a create request, sent as JSON: title, assignees (or a group's members less the
 * excluded ones), where it was created from and the details set before it is sent. selectAll
 * only picks the request, so it is not sent.
 */
public class Task2Parameter {

    private String taskTitle;

    private String[] assigneeIds;

    private String[] excludeAssigneeIds;

    private String groupId;

    private String threadId;

    private String taskDescription;

    private List<String> labelIds;

    /**
     * Boxed, so an unset due date stays null instead of 0.
     */
    private Long dueDate;

    /**
     * Integer, not int, for the same reason: null while no priority is chosen.
     */
    private Integer priority;

    private String status;

    private List<AttachmentParameter> attachments;

    private List<CheckListParameter> checklist;

    /**
     * Being transient, it is skipped by Java serialization and by Gson's default rules. Only code
     * calling isSelectAll sees it.
     */
    private transient boolean selectAll;

    public String getTaskTitle() {
        return taskTitle;
    }

    public void setTaskTitle(String taskTitle) {
        this.taskTitle = taskTitle;
    }

    /**
     * The array is stored and returned as given, so a caller's later change to it shows here.
     */
    public String[] getAssigneeIds() {
        return assigneeIds;
    }

    public void setAssigneeIds(String[] assigneeIds) {
        this.assigneeIds = assigneeIds;
    }

    public String[] getExcludeAssigneeIds() {
        return excludeAssigneeIds;
    }

    public void setExcludeAssigneeIds(String[] excludeAssigneeIds) {
        this.excludeAssigneeIds = excludeAssigneeIds;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getThreadId() {
        return threadId;
    }

    public void setThreadId(String threadId) {
        this.threadId = threadId;
    }

    public void setTaskDescription(String taskDescription) {
        this.taskDescription = taskDescription;
    }

    public void setLabelIds(List<String> labelIds) {
        this.labelIds = labelIds;
    }

    public void setDueDate(Long dueDate) {
        this.dueDate = dueDate;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Attachments are the one list here with a getter, so they can be read back after being set.
     */
    public List<AttachmentParameter> getAttachments() {
        return attachments;
    }

    public void setAttachments(List<AttachmentParameter> attachments) {
        this.attachments = attachments;
    }

    public void setChecklist(List<CheckListParameter> checklist) {
        this.checklist = checklist;
    }

    public boolean isSelectAll() {
        return selectAll;
    }

    public void setSelectAll(boolean selectAll) {
        this.selectAll = selectAll;
    }
}
