package com.syvavia.Models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Per-thread read state of the current user, kept apart from ThreadDB so that thread updates
 * from the server leave it alone.
 */
public class ThreadUnreadDB extends RealmObject {

    /**
     * Primary key: the id of the thread these counts belong to.
     */
    @PrimaryKey
    private String _id;
    private int unreadCount;
    private int mentionCount;
    private int messageCount;
    /**
     * Segment of the last message the user has read in the thread.
     */
    private int readToSegment;

    public ThreadUnreadDB() {
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public int getMentionCount() {
        return mentionCount;
    }

    public void setMentionCount(int mentionCount) {
        this.mentionCount = mentionCount;
    }

    public int getMessageCount() {
        return messageCount;
    }

    public void setMessageCount(int messageCount) {
        this.messageCount = messageCount;
    }

    public int getReadToSegment() {
        return readToSegment;
    }

    public void setReadToSegment(int readToSegment) {
        this.readToSegment = readToSegment;
    }
}
