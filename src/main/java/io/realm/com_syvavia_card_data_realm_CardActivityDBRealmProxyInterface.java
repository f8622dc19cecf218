/*
 * Declares a matching get and set accessor for each field of CardActivityDB. The fields are ids,
 * an action, paired old and current values for due date, priority and status, user counts beside
 * raw RealmLists of user ids, and a linked CardActivityAttachmentDB.
 */
package io.realm;

import com.syvavia.card.data.realm.CardActivityAttachmentDB;

/**
 * Accessors of com.syvavia.card.data.realm.CardActivityDB that the model and its Realm proxy both implement.
 */
public interface com_syvavia_card_data_realm_CardActivityDBRealmProxyInterface {
    public String realmGet$_id();
    public String realmGet$action();
    /**
     * addUserCount and removeUserCount are stored apart from the addUserIds and removeUserIds
     * lists, so nothing here keeps a count equal to its list's size.
     */
    public int realmGet$addUserCount();
    /**
     * The user id lists are raw RealmLists, so elements need a cast and the compiler cannot check
     * their type.
     */
    public RealmList realmGet$addUserIds();
    /**
     * attachment links to a nested object, and as a reference it may be null.
     */
    public CardActivityAttachmentDB realmGet$attachment();
    public String realmGet$cardId();
    public String realmGet$componentId();
    /**
     * createdAt, dueDate, oldDueDate and updatedAt are Strings, so comparing them as times means
     * parsing them first.
     */
    public String realmGet$createdAt();
    public String realmGet$description();
    public String realmGet$dueDate();
    public boolean realmGet$isChecked();
    public String realmGet$oldDueDate();
    /**
     * Each old value has the same type as its current counterpart (int for priority, String for
     * status and due date), so the pair can be compared directly.
     */
    public int realmGet$oldPriority();
    public String realmGet$oldStatus();
    public int realmGet$priority();
    public int realmGet$removeUserCount();
    public RealmList realmGet$removeUserIds();
    public String realmGet$status();
    public String realmGet$updatedAt();
    public String realmGet$userId();
    public RealmList realmGet$userIds();
    public void realmSet$_id(String _id);
    public void realmSet$action(String action);
    public void realmSet$addUserCount(int addUserCount);
    public void realmSet$addUserIds(RealmList addUserIds);
    public void realmSet$attachment(CardActivityAttachmentDB attachment);
    public void realmSet$cardId(String cardId);
    public void realmSet$componentId(String componentId);
    public void realmSet$createdAt(String createdAt);
    public void realmSet$description(String description);
    public void realmSet$dueDate(String dueDate);
    public void realmSet$isChecked(boolean isChecked);
    public void realmSet$oldDueDate(String oldDueDate);
    public void realmSet$oldPriority(int oldPriority);
    public void realmSet$oldStatus(String oldStatus);
    public void realmSet$priority(int priority);
    public void realmSet$removeUserCount(int removeUserCount);
    public void realmSet$removeUserIds(RealmList removeUserIds);
    public void realmSet$status(String status);
    public void realmSet$updatedAt(String updatedAt);
    public void realmSet$userId(String userId);
    public void realmSet$userIds(RealmList userIds);
}
