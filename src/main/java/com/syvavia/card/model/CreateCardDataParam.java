package com.syvavia.card.model;

import com.google.gson.annotations.Expose;
import com.syvavia.card.data.realm.ComponentDB;

import java.util.List;

/**
 * The card of a create request: its id, its components in display order and the fields that the
 * editor sets before the card exists on the server. The create request writes it with the
 * expose-only Gson (AddCardToThreadLegacyUC), so each field is marked @Expose.
 */
public class CreateCardDataParam {

    @Expose
    private String _id;

    @Expose
    private List<ComponentDB> components;

    @Expose
    private String dueDate;

    @Expose
    private int priority;

    @Expose
    private String status;

    @Expose
    private String threadId;

    @Expose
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
