package com.syvavia.card.data.realm;

import com.syvavia.Models.RealmString;
import com.syvavia.card.model.MediaComponent;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Realm model of a card, keyed by _id. The field names are the keys of the card JSON and of the
 * card queries; flags that a card may lack read as false.
 */
public class CardDB extends RealmObject {

    @PrimaryKey
    private String _id;

    private String creatorId;

    private String title;

    private Integer linkedCardCount;

    private Integer userCount;

    private String status;

    private Integer priority;

    private String readableText;

    private String dueDate;

    private String threadId;

    private String groupId;

    private String commentGroupId;

    private String commentThreadId;

    private Boolean deleted;

    private Boolean hasComment;

    private String createdAt;

    private String lastActivity;

    private String updatedAt;

    private String completedDate;

    private Boolean isFavorited;

    private Boolean isArchived;

    private String role;

    private int dueDatePriority;

    private Long lockUntil;

    private Long lockExpiresIn;

    private String currentEditorUserId;

    private String currentEditorDeviceId;

    private Boolean isRead;

    private Boolean isCommentRead;

    private String creatorName;

    private Boolean isLocal;

    private Boolean isFirstPinned;

    private Boolean isLastPinned;

    private Boolean isSelected;

    private CardContactDB creator;

    private RealmList<RealmString> sharedUserIds;

    private MediaComponent mediaComponent;

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getCreatorId() {
        return creatorId;
    }

    public String getTitle() {
        return title;
    }

    public Integer getUserCount() {
        return userCount;
    }

    public String getStatus() {
        return status;
    }

    public Integer getPriority() {
        return priority;
    }

    public String getDueDate() {
        return dueDate;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public String getCommentGroupId() {
        return commentGroupId;
    }

    public boolean isDeleted() {
        return deleted != null && deleted;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public boolean getHasComment() {
        return hasComment != null && hasComment;
    }

    public String getLastActivity() {
        return lastActivity;
    }

    public boolean isFavorited() {
        return isFavorited != null && isFavorited;
    }

    public boolean isArchived() {
        return isArchived != null && isArchived;
    }

    public String getRole() {
        return role;
    }

    public int getDueDatePriority() {
        return dueDatePriority;
    }

    public void setDueDatePriority(int dueDatePriority) {
        this.dueDatePriority = dueDatePriority;
    }

    public Long getLockUntil() {
        return lockUntil;
    }

    public Long getLockExpiresIn() {
        return lockExpiresIn;
    }

    public String getCurrentEditorUserId() {
        return currentEditorUserId;
    }

    public String getCurrentEditorDeviceId() {
        return currentEditorDeviceId;
    }

    public boolean isRead() {
        return isRead != null && isRead;
    }

    public void setRead(boolean read) {
        isRead = read;
    }

    public boolean isCommentRead() {
        return isCommentRead != null && isCommentRead;
    }

    public void setCommentRead(boolean commentRead) {
        isCommentRead = commentRead;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public boolean isLocal() {
        return isLocal != null && isLocal;
    }

    public void setLocal(boolean local) {
        isLocal = local;
    }

    public boolean isFirstPinned() {
        return isFirstPinned != null && isFirstPinned;
    }

    public void setFirstPinned(boolean firstPinned) {
        isFirstPinned = firstPinned;
    }

    public boolean isLastPinned() {
        return isLastPinned != null && isLastPinned;
    }

    public void setLastPinned(boolean lastPinned) {
        isLastPinned = lastPinned;
    }

    public boolean isSelected() {
        return isSelected != null && isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public CardContactDB getCreator() {
        return creator;
    }

    public RealmList<RealmString> getSharedUserIds() {
        return sharedUserIds;
    }

    public MediaComponent getMediaComponent() {
        return mediaComponent;
    }
}
