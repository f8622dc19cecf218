/*
 * Realm record holding a thread id and a segment number under a unique _id primary key, with plain
 * getters and setters and no other logic; _id alone has package-private access.
 */
package com.syvavia.Models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class MessageHoleDB extends RealmObject {
    @PrimaryKey
    String _id;
    private String threadId;
    private long threadSegment;

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getThreadId() {
        return threadId;
    }

    public void setThreadId(String threadId) {
        this.threadId = threadId;
    }

    public long getThreadSegment() {
        return threadSegment;
    }

    public void setThreadSegment(long threadSegment) {
        this.threadSegment = threadSegment;
    }
}
