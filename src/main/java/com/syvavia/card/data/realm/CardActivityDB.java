/*
 * Models one activity entry on a card as a Realm object keyed by _id. It records who acted, on
 * which card and component, and the action taken. It also keeps timestamps as strings, and due
 * date, status and priority each beside an old value. It holds user id lists for the full set, the
 * additions and the removals, with separate counts, plus an optional attachment, a description and
 * a checked flag. Every public getter and setter delegates to a realmGet$/realmSet$ method. On an
 * unmanaged instance that method reads or writes the matching field, and on a managed Realm proxy
 * it is replaced by database access. The attachment link leads to CardActivityAttachmentDB and
 * from there to CardActivityMetaDB.
 */
package com.syvavia.card.data.realm;

import com.syvavia.Models.RealmString;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_syvavia_card_data_realm_CardActivityDBRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class CardActivityDB extends RealmObject implements com_syvavia_card_data_realm_CardActivityDBRealmProxyInterface {

    /**
     * Primary key: each stored activity needs a distinct _id, and Realm rejects an insert that
     * repeats an existing value unless the copy is done as an update.
     */
    @PrimaryKey
    private String _id;

    private String action;

    private String userId;

    private String cardId;

    private String componentId;

    /**
     * updatedAt, createdAt and the two due dates are plain strings; nothing here parses or orders
     * them, so their format is whatever the caller stores.
     */
    private String updatedAt;

    private String createdAt;

    private String dueDate;

    /**
     * oldDueDate, oldStatus and oldPriority sit beside dueDate, status and priority, but this
     * class never fills one from the other, so callers must set both halves.
     */
    private String oldDueDate;

    private String status;

    private String oldStatus;

    /**
     * Primitive fields such as priority start at 0 on a new object and cannot be null, so a
     * priority that was never set reads as 0.
     */
    private int priority;

    private int oldPriority;

    /**
     * The three RealmString lists are null on an object built with new and stay null until a
     * setter supplies a list.
     */
    private RealmList<RealmString> userIds;

    private RealmList<RealmString> addUserIds;

    private RealmList<RealmString> removeUserIds;

    /**
     * A link to another Realm object; null means no attachment is stored for this activity.
     */
    private CardActivityAttachmentDB attachment;

    private String description;

    /**
     * Exposed as isChecked() and setChecked(), while the interface accessors keep the field name
     * as realmGet$isChecked and realmSet$isChecked.
     */
    private boolean isChecked;

    /**
     * addUserCount and removeUserCount are stored on their own; nothing here derives them from the
     * sizes of addUserIds and removeUserIds, so a count of 2 may sit beside a list of any length.
     */
    private int addUserCount;

    private int removeUserCount;

    public CardActivityDB() {
        // A Realm proxy subclass passes this check and gets its object context injected before
        // use; an instance made with new is not a proxy and keeps plain field storage.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String get_id() {
        return realmGet$_id();
    }

    public void set_id(String _id) {
        realmSet$_id(_id);
    }

    public String getAction() {
        return realmGet$action();
    }

    public void setAction(String action) {
        realmSet$action(action);
    }

    public String getUserId() {
        return realmGet$userId();
    }

    public void setUserId(String userId) {
        realmSet$userId(userId);
    }

    public String getComponentId() {
        return realmGet$componentId();
    }

    public void setComponentId(String componentId) {
        realmSet$componentId(componentId);
    }

    public String getCardId() {
        return realmGet$cardId();
    }

    public void setCardId(String cardId) {
        realmSet$cardId(cardId);
    }

    public String getCreatedAt() {
        return realmGet$createdAt();
    }

    public void setCreatedAt(String createdAt) {
        realmSet$createdAt(createdAt);
    }

    public String getUpdatedAt() {
        return realmGet$updatedAt();
    }

    public void setUpdatedAt(String updatedAt) {
        realmSet$updatedAt(updatedAt);
    }

    public String getDueDate() {
        return realmGet$dueDate();
    }

    public void setDueDate(String dueDate) {
        realmSet$dueDate(dueDate);
    }

    public String getOldDueDate() {
        return realmGet$oldDueDate();
    }

    public void setOldDueDate(String oldDueDate) {
        realmSet$oldDueDate(oldDueDate);
    }

    public String getStatus() {
        return realmGet$status();
    }

    public void setStatus(String status) {
        realmSet$status(status);
    }

    public String getOldStatus() {
        return realmGet$oldStatus();
    }

    public void setOldStatus(String oldStatus) {
        realmSet$oldStatus(oldStatus);
    }

    public int getPriority() {
        return realmGet$priority();
    }

    /**
     * For example, setPriority(3) on an unmanaged object just stores 3 in the field; on a managed
     * object the proxy write must happen inside a Realm write transaction, or Realm throws.
     */
    public void setPriority(int priority) {
        realmSet$priority(priority);
    }

    public int getOldPriority() {
        return realmGet$oldPriority();
    }

    public void setOldPriority(int oldPriority) {
        realmSet$oldPriority(oldPriority);
    }

    /**
     * On an unmanaged object this returns the field's own list, so edits to it change this object.
     */
    public RealmList<RealmString> getUserIds() {
        return realmGet$userIds();
    }

    public void setUserIds(RealmList<RealmString> userIds) {
        realmSet$userIds(userIds);
    }

    public RealmList<RealmString> getAddUserIds() {
        return realmGet$addUserIds();
    }

    public void setAddUserIds(RealmList<RealmString> addUserIds) {
        realmSet$addUserIds(addUserIds);
    }

    public RealmList<RealmString> getRemoveUserIds() {
        return realmGet$removeUserIds();
    }

    public void setRemoveUserIds(RealmList<RealmString> removeUserIds) {
        realmSet$removeUserIds(removeUserIds);
    }

    public CardActivityAttachmentDB getAttachment() {
        return realmGet$attachment();
    }

    public void setAttachment(CardActivityAttachmentDB attachment) {
        realmSet$attachment(attachment);
    }

    public String getDescription() {
        return realmGet$description();
    }

    public void setDescription(String description) {
        realmSet$description(description);
    }

    public boolean isChecked() {
        return realmGet$isChecked();
    }

    public void setChecked(boolean checked) {
        realmSet$isChecked(checked);
    }

    public int getAddUserCount() {
        return realmGet$addUserCount();
    }

    public void setAddUserCount(int addUserCount) {
        realmSet$addUserCount(addUserCount);
    }

    public int getRemoveUserCount() {
        return realmGet$removeUserCount();
    }

    public void setRemoveUserCount(int removeUserCount) {
        realmSet$removeUserCount(removeUserCount);
    }

    @Override
    public String realmGet$_id() {
        return _id;
    }

    @Override
    public String realmGet$action() {
        return action;
    }

    @Override
    public int realmGet$addUserCount() {
        return addUserCount;
    }

    /**
     * Declared with a raw RealmList; getAddUserIds hands it out as RealmList<RealmString> through
     * an unchecked conversion.
     */
    @Override
    public RealmList realmGet$addUserIds() {
        return addUserIds;
    }

    @Override
    public CardActivityAttachmentDB realmGet$attachment() {
        return attachment;
    }

    @Override
    public String realmGet$cardId() {
        return cardId;
    }

    @Override
    public String realmGet$componentId() {
        return componentId;
    }

    @Override
    public String realmGet$createdAt() {
        return createdAt;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public String realmGet$dueDate() {
        return dueDate;
    }

    @Override
    public boolean realmGet$isChecked() {
        return isChecked;
    }

    @Override
    public String realmGet$oldDueDate() {
        return oldDueDate;
    }

    @Override
    public int realmGet$oldPriority() {
        return oldPriority;
    }

    @Override
    public String realmGet$oldStatus() {
        return oldStatus;
    }

    @Override
    public int realmGet$priority() {
        return priority;
    }

    @Override
    public int realmGet$removeUserCount() {
        return removeUserCount;
    }

    @Override
    public RealmList realmGet$removeUserIds() {
        return removeUserIds;
    }

    @Override
    public String realmGet$status() {
        return status;
    }

    @Override
    public String realmGet$updatedAt() {
        return updatedAt;
    }

    @Override
    public String realmGet$userId() {
        return userId;
    }

    @Override
    public RealmList realmGet$userIds() {
        return userIds;
    }

    /**
     * Realm does not allow the primary key of a managed object to change, so set _id only before
     * the object is copied into a Realm.
     */
    @Override
    public void realmSet$_id(String _id) {
        this._id = _id;
    }

    @Override
    public void realmSet$action(String action) {
        this.action = action;
    }

    @Override
    public void realmSet$addUserCount(int addUserCount) {
        this.addUserCount = addUserCount;
    }

    @Override
    public void realmSet$addUserIds(RealmList addUserIds) {
        this.addUserIds = addUserIds;
    }

    @Override
    public void realmSet$attachment(CardActivityAttachmentDB attachment) {
        this.attachment = attachment;
    }

    @Override
    public void realmSet$cardId(String cardId) {
        this.cardId = cardId;
    }

    @Override
    public void realmSet$componentId(String componentId) {
        this.componentId = componentId;
    }

    @Override
    public void realmSet$createdAt(String createdAt) {
        this.createdAt = createdAt;
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public void realmSet$dueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    /**
     * This is a plain field write, used only when no proxy overrides it; the same holds for each
     * realmSet$ method in this class.
     */
    @Override
    public void realmSet$isChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    @Override
    public void realmSet$oldDueDate(String oldDueDate) {
        this.oldDueDate = oldDueDate;
    }

    @Override
    public void realmSet$oldPriority(int oldPriority) {
        this.oldPriority = oldPriority;
    }

    @Override
    public void realmSet$oldStatus(String oldStatus) {
        this.oldStatus = oldStatus;
    }

    @Override
    public void realmSet$priority(int priority) {
        this.priority = priority;
    }

    @Override
    public void realmSet$removeUserCount(int removeUserCount) {
        this.removeUserCount = removeUserCount;
    }

    @Override
    public void realmSet$removeUserIds(RealmList removeUserIds) {
        this.removeUserIds = removeUserIds;
    }

    @Override
    public void realmSet$status(String status) {
        this.status = status;
    }

    @Override
    public void realmSet$updatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    @Override
    public void realmSet$userId(String userId) {
        this.userId = userId;
    }

    @Override
    public void realmSet$userIds(RealmList userIds) {
        this.userIds = userIds;
    }
}
