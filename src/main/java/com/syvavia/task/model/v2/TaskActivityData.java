package com.syvavia.task.model.v2;

/**
 * One row of a task's log as shown: who acted, the sentence that tells what they did (it starts
 * with the actor's name) and when, in epoch milliseconds.
 */
public class TaskActivityData {

    private final String avatar;

    private final String fullName;

    private final String details;

    private final long date;

    public TaskActivityData(String avatar, String fullName, String details, long date) {
        this.avatar = avatar;
        this.fullName = fullName;
        this.details = details;
        this.date = date;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getFullName() {
        return fullName;
    }

    public String getDetails() {
        return details;
    }

    public long getDate() {
        return date;
    }
}
