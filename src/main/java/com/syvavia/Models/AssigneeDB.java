/*
 * A Realm record, keyed by _uniqueId, that ties one assignee id to one task id and carries a done
 * flag and a status string. The indexed fields support equality queries on assignee, task, status
 * and completion.
 */
package com.syvavia.Models;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;

public class AssigneeDB extends RealmObject {

    @PrimaryKey
    private String _uniqueId;

    @Index
    private String assigneeId;

    @Index
    private boolean isDone;

    @Ignore
    @Index
    private long completedDate = 0;

    public AssigneeDB() {
    }

    public long getCompletedDate() {
        return completedDate;
    }

    public void setCompletedDate(long completedDate) {
        this.completedDate = completedDate;
    }

    @Index
    private String taskId;

    @Index
    private String status;

    public String get_uniqueId() {
        return _uniqueId;
    }

    public void set_uniqueId(String _uniqueId) {
        this._uniqueId = _uniqueId;
    }

    public String getAssigneeId() {
        return assigneeId;
    }

    public void setAssigneeId(String assigneeId) {
        this.assigneeId = assigneeId;
    }

    public boolean isDone() {
        return isDone;
    }

    public void setDone(boolean done) {
        isDone = done;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
