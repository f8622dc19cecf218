package com.syvavia.Models;

import com.syvavia.chatv2.model.MediaInfoDB;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Realm row of a thread (a chat topic of a group, or an unlock post), keyed by _id and filled from
 * the server JSON by Thread.createOrUpdate.
 */
public class ThreadDB extends RealmObject {

    /**
     * Primary key; the server id of the thread.
     */
    @PrimaryKey
    private String _id;
    /**
     * Id of the user who started the thread.
     */
    private String uid;
    /**
     * Id of the group the thread belongs to.
     */
    private String gid;
    private String name;
    /**
     * API name of the thread type; ThreadType.fromApiString reads it.
     */
    private String type;
    private boolean isUnread;
    private int priorityCount;
    private int openCount;
    private int readByCount;
    private long lastActivity;
    private long created;
    private int syncState;
    private boolean archived;
    private boolean isDeleted;
    private double score;
    private int votes;
    private boolean isVoted;
    private boolean isReported;
    private String details;
    private String pollId;
    private boolean isFavorite;
    private PollDB poll;
    private RealmList<ThreadAttachmentDB> attachments;
    /**
     * Newest image messages of the thread, shown as its preview strip.
     */
    private RealmList<MessageDB> lastImageMessages;
    /**
     * Media counts of the thread, as for a group.
     */
    private MediaInfoDB mediaInfo;

    public ThreadDB() {
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getGid() {
        return gid;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public int getOpenCount() {
        return openCount;
    }

    public int getReadByCount() {
        return readByCount;
    }

    public long getLastActivity() {
        return lastActivity;
    }

    public void setLastActivity(long lastActivity) {
        this.lastActivity = lastActivity;
    }

    public long getCreated() {
        return created;
    }

    public void setSyncState(int syncState) {
        this.syncState = syncState;
    }

    public boolean isUnread() {
        return isUnread;
    }

    public void setUnread(boolean unread) {
        isUnread = unread;
    }

    public boolean isArchived() {
        return archived;
    }

    public void setArchived(boolean archived) {
        this.archived = archived;
    }

    public int getVotes() {
        return votes;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public PollDB getPoll() {
        return poll;
    }

    public void setPoll(PollDB poll) {
        this.poll = poll;
    }

    public RealmList<ThreadAttachmentDB> getAttachments() {
        return attachments;
    }

    public void setAttachments(RealmList<ThreadAttachmentDB> attachments) {
        this.attachments = attachments;
    }

    public RealmList<MessageDB> getLastImageMessages() {
        return lastImageMessages;
    }

    public MediaInfoDB getMediaInfo() {
        return mediaInfo;
    }

    public boolean isDeleted() {
        return isDeleted;
    }

    public void setDeleted(boolean deleted) {
        this.isDeleted = deleted;
    }

    public boolean isVoted() {
        return isVoted;
    }

    public boolean isReported() {
        return isReported;
    }

    public boolean isFavorite() {
        return isFavorite;
    }
}
