/*
 * Stores one thread message as a Realm object, mostly plain fields with getters and setters plus a
 * few derived checks. The translation helpers read the translation list inside meta and compare
 * the first entry's creation value with the message's last-update time, so an edit made after
 * translating makes that translation stale. getFirstTranslation and isTranslationUpToDate assume
 * meta holds at least one translation. hasValidTranslation and isReadyToTranslate call
 * hasTranslations first and rely on short-circuit evaluation to keep that order. toReplyToData
 * copies the message into a reply snapshot.
 */
package com.syvavia.Models;

import com.syvavia.thread_.model.MessageTranslation;
import com.syvavia.thread_.model.MetaDB;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;

public class MessageDB extends RealmObject {
    /**
     * Realm keeps _id unique across stored messages, so this value identifies which row a write
     * updates.
     */
    @PrimaryKey
    private String _id;
    private String tid;
    private String uid;
    private String gid;
    private String type;
    private String data;
    /**
     * Indexed so Realm queries that filter on the segment value avoid a full scan;
     * localThreadSegment below is indexed the same way.
     */
    @Index
    private long threadSegment;
    @Index
    private long localThreadSegment;
    private boolean deleted;
    private long created;
    private long lastEdited;
    private double ratio;
    private int readMoreStatus;
    private int readByCount;
    private int ackCount;
    private int ackUserCount;
    private int notAckUserCount;
    private boolean isLastReceivedMessage;
    private boolean hasAcked;
    private int score;
    private int votes;
    private boolean isVoted;
    private boolean isReported;
    private String tempPath;
    private String formId;
    private String formTemplateName;
    private int syncState;
    private MetaDB meta;
    private boolean isFromEnqueue;
    private boolean shouldShake;
    private boolean hasMoreData;
    /**
     * Realm to-many link to attachment objects; on an unmanaged instance it stays null until
     * setAttachments is called.
     */
    private RealmList<ThreadAttachmentDB> attachments;
    private String deletedBy;

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public long getThreadSegment() {
        return threadSegment;
    }

    public void setThreadSegment(long threadSegment) {
        this.threadSegment = threadSegment;
    }

    public long getLocalThreadSegment() {
        return localThreadSegment;
    }

    public void setLocalThreadSegment(long localThreadSegment) {
        this.localThreadSegment = localThreadSegment;
    }

    public long getCreated() {
        return created;
    }

    public void setCreated(long created) {
        this.created = created;
    }

    public long getLastEdited() {
        return lastEdited;
    }

    public void setLastEdited(long lastEdited) {
        this.lastEdited = lastEdited;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public double getRatio() {
        return ratio;
    }

    public void setRatio(double ratio) {
        this.ratio = ratio;
    }

    public int getReadMoreStatus() {
        return readMoreStatus;
    }

    public void setReadMoreStatus(int readMoreStatus) {
        this.readMoreStatus = readMoreStatus;
    }

    public int getReadByCount() {
        return readByCount;
    }

    public void setReadByCount(int readByCount) {
        this.readByCount = readByCount;
    }

    public int getAckCount() {
        return ackCount;
    }

    public void setAckCount(int ackCount) {
        this.ackCount = ackCount;
    }

    public int getAckUserCount() {
        return ackUserCount;
    }

    public void setAckUserCount(int ackUserCount) {
        this.ackUserCount = ackUserCount;
    }

    public int getNotAckUserCount() {
        return notAckUserCount;
    }

    public void setNotAckUserCount(int notAckUserCount) {
        this.notAckUserCount = notAckUserCount;
    }

    public boolean isLastReceivedMessage() {
        return isLastReceivedMessage;
    }

    public void setLastReceivedMessage(boolean lastReceivedMessage) {
        isLastReceivedMessage = lastReceivedMessage;
    }

    public boolean isHasAcked() {
        return hasAcked;
    }

    public void setHasAcked(boolean hasAcked) {
        this.hasAcked = hasAcked;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getVotes() {
        return votes;
    }

    public void setVotes(int votes) {
        this.votes = votes;
    }

    public boolean isVoted() {
        return isVoted;
    }

    public void setVoted(boolean voted) {
        isVoted = voted;
    }

    public boolean isReported() {
        return isReported;
    }

    public void setReported(boolean reported) {
        isReported = reported;
    }

    public String getTempPath() {
        return tempPath;
    }

    public void setTempPath(String tempPath) {
        this.tempPath = tempPath;
    }

    public String getFormId() {
        return formId;
    }

    public void setFormId(String formId) {
        this.formId = formId;
    }

    public String getFormTemplateName() {
        return formTemplateName;
    }

    public void setFormTemplateName(String formTemplateName) {
        this.formTemplateName = formTemplateName;
    }

    public int getSyncState() {
        return syncState;
    }

    public void setSyncState(int syncState) {
        this.syncState = syncState;
    }

    public MetaDB getMeta() {
        return meta;
    }

    public void setMeta(MetaDB meta) {
        this.meta = meta;
    }

    public boolean isFromEnqueue() {
        return isFromEnqueue;
    }

    public void setFromEnqueue(boolean fromEnqueue) {
        isFromEnqueue = fromEnqueue;
    }

    public boolean isShouldShake() {
        return shouldShake;
    }

    public void setShouldShake(boolean shouldShake) {
        this.shouldShake = shouldShake;
    }

    public boolean isHasMoreData() {
        return hasMoreData;
    }

    public void setHasMoreData(boolean hasMoreData) {
        this.hasMoreData = hasMoreData;
    }

    public RealmList<ThreadAttachmentDB> getAttachments() {
        return attachments;
    }

    public void setAttachments(RealmList<ThreadAttachmentDB> attachments) {
        this.attachments = attachments;
    }

    public String getDeletedBy() {
        return deletedBy;
    }

    public void setDeletedBy(String deletedBy) {
        this.deletedBy = deletedBy;
    }

    /**
     * True only when meta exists, its translation list exists and that list has at least one
     * entry; every helper that reads the first translation depends on this check running first.
     */
    public boolean hasTranslations() {
        return getMeta() != null && getMeta().getTranslations() != null && !getMeta().getTranslations().isEmpty();
    }

    // Falls back to the creation time when the message was never edited
    public long getLastUpdate() {
        // Example: created 1000 and lastEdited 0 gives 1000; after an edit at 1500 it gives 1500,
        // and that is the value translations are compared against.
        return lastEdited == 0 ? created : lastEdited;
    }

    public boolean isTranslationUpToDate() {
       // Requires hasTranslations() to be true. It compares the first translation's created value
       // with the boxed getLastUpdate() using equals, so only an exact match counts. For example,
       // a translation stamped 1500 becomes stale once the message is edited at 2000.
       return this.getFirstTranslation().getCreated().equals(this.getLastUpdate());
    }

    public boolean hasValidTranslation() {
        // hasTranslations is evaluated first, so isTranslationUpToDate never runs on a missing or
        // empty list.
        return hasTranslations() && isTranslationUpToDate();
    }

    public MessageTranslation getFirstTranslation() {
        // The helpers here only ever look at index 0. Callers must check hasTranslations() first,
        // since a null meta or an empty list has no entry to return.
        return this.getMeta().getTranslations().get(0);
    }

    public ReplyToData toReplyToData(ReplyToUser replyToUser) {
        // Builds a fresh reply snapshot from type and data; the replied-to user comes from the
        // caller, not from uid.
        ReplyToData toReply = new ReplyToData();
        toReply.setType(getType());
        toReply.setData(getData());
        toReply.setUser(replyToUser);

        // Meta is converted only when present; without meta the reply keeps whatever meta a new
        // ReplyToData starts with.
        if (getMeta() != null) {
            toReply.setMeta(ReplyToMetaData.fromMessageMeta(getMeta()));
        }

        return toReply;
    }

    public boolean isReadyToTranslate() {
        // Returns true when there is no translation, when the message changed after the first
        // translation was made, or when that translation is not active. Because of
        // short-circuiting, the later checks run only once a translation exists. For example, a
        // translation created at 1500 on a message edited at 2000 returns true.
        return !hasTranslations() || !isTranslationUpToDate() || !getFirstTranslation().isActive();
    }
}
