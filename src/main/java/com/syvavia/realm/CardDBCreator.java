/*
 * Builds one CardDB row from field values collected in an ordered map and writes it with a single
 * JSON create-or-update keyed by _id. Each setter records one field under its JSON key and returns
 * the builder for chaining, and nothing reaches the database until createOrUpdateObjectFromJson
 * runs. That method performs the write in a Realm transaction: asynchronously on the UI thread,
 * and through RealmUtil on other threads. It delivers a detached copy of the written row through
 * an AsyncSubject, which emits once, on completion.
 */
package com.syvavia.realm;

import com.syvavia.App.RealmLogger;
import com.syvavia.card.data.realm.CardDB;
import com.syvavia.eko.Utils.RealmUtil;
import com.syvavia.eko.Utils.Utilities;
import com.google.common.collect.Maps;

import io.reactivex.Observable;
import io.reactivex.subjects.AsyncSubject;
import io.realm.Realm;

import java.util.LinkedHashMap;

import org.json.JSONObject;

public class CardDBCreator{

    /**
     * Only fields that were set appear in the JSON. Setting a key twice keeps the last value at
     * the key's first position. The map is never cleared, so calling the write a second time
     * repeats the same upsert.
     */
    private final LinkedHashMap<String, Object> data = Maps.newLinkedHashMap();

    protected CardDBCreator() {
    }

    /**
     * The constructor is protected, so code outside the package and its subclasses gets builders
     * here.
     */
    public static CardDBCreator with() {
        return new CardDBCreator();
    }

    
    /**
     * Selects the row: an existing row with this _id is updated, and if there is none, a new row
     * is created.
     */
    public CardDBCreator set_id(String _id) {
        data.put("_id", _id);
        return this;
    }
    
    public CardDBCreator setCreatorId(String creatorId) {
        data.put("creatorId", creatorId);
        return this;
    }
    
    public CardDBCreator setTitle(String title) {
        data.put("title", title);
        return this;
    }
    
    /**
     * A boxed Integer, unlike setDueDatePriority, so null can be placed in the map.
     */
    public CardDBCreator setLinkedCardCount(Integer linkedCardCount) {
        data.put("linkedCardCount", linkedCardCount);
        return this;
    }
    
    public CardDBCreator setUserCount(Integer userCount) {
        data.put("userCount", userCount);
        return this;
    }
    
    public CardDBCreator setStatus(String status) {
        data.put("status", status);
        return this;
    }
    
    public CardDBCreator setPriority(Integer priority) {
        data.put("priority", priority);
        return this;
    }
    
    public CardDBCreator setReadableText(String readableText) {
        data.put("readableText", readableText);
        return this;
    }
    
    public CardDBCreator setDueDate(String dueDate) {
        data.put("dueDate", dueDate);
        return this;
    }
    
    public CardDBCreator setThreadId(String threadId) {
        data.put("threadId", threadId);
        return this;
    }
    
    public CardDBCreator setGroupId(String groupId) {
        data.put("groupId", groupId);
        return this;
    }
    
    public CardDBCreator setCommentGroupId(String commentGroupId) {
        data.put("commentGroupId", commentGroupId);
        return this;
    }
    
    public CardDBCreator setCommentThreadId(String commentThreadId) {
        data.put("commentThreadId", commentThreadId);
        return this;
    }
    
    /**
     * Only records the flag value in the map; it removes nothing from the database.
     */
    public CardDBCreator setDeleted(Boolean deleted) {
        data.put("deleted", deleted);
        return this;
    }
    
    public CardDBCreator setHasComment(Boolean hasComment) {
        data.put("hasComment", hasComment);
        return this;
    }
    
    public CardDBCreator setCreatedAt(String createdAt) {
        data.put("createdAt", createdAt);
        return this;
    }
    
    public CardDBCreator setLastActivity(String lastActivity) {
        data.put("lastActivity", lastActivity);
        return this;
    }
    
    public CardDBCreator setUpdatedAt(String updatedAt) {
        data.put("updatedAt", updatedAt);
        return this;
    }
    
    public CardDBCreator setCompletedDate(String completedDate) {
        data.put("completedDate", completedDate);
        return this;
    }
    
    public CardDBCreator setIsFavorited(Boolean isFavorited) {
        data.put("isFavorited", isFavorited);
        return this;
    }
    
    public CardDBCreator setIsArchived(Boolean isArchived) {
        data.put("isArchived", isArchived);
        return this;
    }
    
    public CardDBCreator setRole(String role) {
        data.put("role", role);
        return this;
    }
    
    /**
     * Takes a primitive int, so the stored value is an autoboxed Integer and is never null.
     */
    public CardDBCreator setDueDatePriority(int dueDatePriority) {
        data.put("dueDatePriority", dueDatePriority);
        return this;
    }
    
    /**
     * Stored as a boxed Long, so null can be placed in the map as well.
     */
    public CardDBCreator setLockUntil(Long lockUntil) {
        data.put("lockUntil", lockUntil);
        return this;
    }
    
    public CardDBCreator setLockExpiresIn(Long lockExpiresIn) {
        data.put("lockExpiresIn", lockExpiresIn);
        return this;
    }
    
    public CardDBCreator setCurrentEditorUserId(String currentEditorUserId) {
        data.put("currentEditorUserId", currentEditorUserId);
        return this;
    }
    
    public CardDBCreator setCurrentEditorDeviceId(String currentEditorDeviceId) {
        data.put("currentEditorDeviceId", currentEditorDeviceId);
        return this;
    }
    
    public CardDBCreator setIsRead(Boolean isRead) {
        data.put("isRead", isRead);
        return this;
    }
    
    public CardDBCreator setIsCommentRead(Boolean isCommentRead) {
        data.put("isCommentRead", isCommentRead);
        return this;
    }
    
    public CardDBCreator setCreatorName(String creatorName) {
        data.put("creatorName", creatorName);
        return this;
    }
    
    public CardDBCreator setIsLocal(Boolean isLocal) {
        data.put("isLocal", isLocal);
        return this;
    }
    
    public CardDBCreator setIsFirstPinned(Boolean isFirstPinned) {
        data.put("isFirstPinned", isFirstPinned);
        return this;
    }
    
    public CardDBCreator setIsLastPinned(Boolean isLastPinned) {
        data.put("isLastPinned", isLastPinned);
        return this;
    }
    
    public CardDBCreator setIsSelected(Boolean isSelected) {
        data.put("isSelected", isSelected);
        return this;
    }
    

    /**
     * On the UI thread the subject is returned before the write finishes. The copy is pushed from
     * the background transaction and released only when OnSuccess completes the subject. An error
     * from the transaction or from opening the Realm reaches subscribers as onError alone, because
     * AsyncSubject discards an earlier onNext value on error.
     */
    public Observable<CardDB> createOrUpdateObjectFromJson() {
        final AsyncSubject<CardDB> asyncSubject = AsyncSubject.create();

        if (Utilities.isUiThread()) {
            Realm realm = null;
            try {
                realm = RealmLogger.getInstance();
                realm.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        // copyFromRealm detaches the row so the subscriber can read it on its own
                        // thread after the background Realm closes.
                        asyncSubject.onNext(realm.copyFromRealm(realm.createOrUpdateObjectFromJson(CardDB.class, new JSONObject(data))));
                    }
                }, new Realm.Transaction.OnSuccess() {
                    @Override
                    public void onSuccess() {
                        asyncSubject.onComplete();
                    }
                }, new Realm.Transaction.OnError() {
                    @Override
                    public void onError(Throwable error) {
                        asyncSubject.onError(error);
                    }
                });
            } catch (Exception e) {
                asyncSubject.onError(e);
            } finally {
                RealmLogger.close(realm);
            }
        } else {
            // The block emits and completes by itself, so this path needs no success callback.
            RealmUtil.executeTransaction(RealmLogger.getConfig(), new RealmUtil.BetterTransaction() {
                @Override
                public void execute(Realm realm) throws Exception {
                    // This path also emits a detached copy, because the transaction's Realm is
                    // closed once the transaction ends.
                    asyncSubject.onNext(realm.copyFromRealm(realm.createOrUpdateObjectFromJson(CardDB.class, new JSONObject(data))));
                    asyncSubject.onComplete();
                }
            });
        }

        return asyncSubject;
    }
}
