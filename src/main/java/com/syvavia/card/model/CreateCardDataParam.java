package com.syvavia.card.model;

import com.syvavia.card.data.realm.ComponentDB;

import java.util.List;

/**
 * The card of a create request: its id, its components in display order and the fields that the
 * editor sets before the card exists on the server.
 */
public class CreateCardDataParam {

    private String _id;

    private List<ComponentDB> components;

    private String dueDate;

    private int priority;

    private String status;

    private String threadId;

    private String groupId;

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public List<ComponentDB> getComponents() {
        return components;
    }

    public void setComponents(List<ComponentDB> components) {
        this.components = components;
    }

    public String getDueDate() {
        return dueDate;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getThreadId() {
        return threadId;
    }

    public void setThreadId(String threadId) {
        this.threadId = threadId;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }
}
