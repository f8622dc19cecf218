/*
 * Stores one assignee of a task as a Realm row and exposes that person through the Contact
 * interface.
 */
package com.syvavia.Models;

import com.syvavia.contacts.model.Contact;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

public class TaskAssigneeDB extends RealmObject implements Contact {
    /**
     * This key is separate from assigneeId, so the row's identity in Realm differs from the
     * Contact id.
     */
    @PrimaryKey
    private String _uniqueId;
    private String taskId;
    private String assigneeId;

    private String status;
    private boolean isDone;
    private String firstname;
    private String lastname;
    private String avatar;
    private String email;

    private boolean isDeleted;

    public TaskAssigneeDB() {
        completedDate = 0;
    }

    public String get_uniqueId() {
        return _uniqueId;
    }

    public void set_uniqueId(String _uniqueId) {
        this._uniqueId = _uniqueId;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getAssigneeId() {
        return assigneeId;
    }

    public void setAssigneeId(String assigneeId) {
        this.assigneeId = assigneeId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public boolean isDone() {
        return isDone;
    }

    public void setDone(boolean done) {
        isDone = done;
    }

    /**
     * Satisfies Contact by returning assigneeId, so the person's id comes from the assignee rather
     * than from _uniqueId. No set_id exists; set it with setAssigneeId.
     */
    public String get_id() {
        return assigneeId;
    }

    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public String getLastname() {
        return lastname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    @Ignore private long completedDate;
    public long getCompletedDate() {
        return completedDate;
    }

    public void setCompletedDate(long completedDate) {
        this.completedDate = completedDate;
    }

    public boolean isDeleted() {
        return isDeleted;
    }

    public void setDeleted(boolean deleted) {
        isDeleted = deleted;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Returns null instead of the empty string that ReplyToUser returns, so callers must check for
     * null.
     */
    @Override
    public String getPosition() {
        return null;
    }
}
