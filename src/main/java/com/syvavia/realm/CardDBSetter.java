/*
 * Records new field values for CardDB rows and then applies them to every row that the command
 * list matches, one JSON create-or-update per row. A CardDBSingleGetter builds it through with(),
 * passing its own commands, so the setters choose which fields change and the commands choose
 * which rows. execute() runs applyChanges in a Realm write transaction, asynchronously on the UI
 * thread and through RealmUtil on other threads. It returns the detached rows through an
 * AsyncSubject that emits a single list when it completes.
 */
package com.syvavia.realm;

import com.syvavia.App.RealmLogger;
import com.syvavia.card.data.realm.CardDB;
import com.syvavia.command.Command;
import com.syvavia.eko.Utils.RealmUtil;
import com.syvavia.eko.Utils.Utilities;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import io.reactivex.Observable;
import io.reactivex.subjects.AsyncSubject;
import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONObject;

public class CardDBSetter{

    /**
     * Holds only fields set through this builder, in first-set order; a repeated key keeps its
     * last value. applyChanges overwrites _id here for each row, so after execute() the map holds
     * the last row's key.
     */
    private final LinkedHashMap<String, Object> data = Maps.newLinkedHashMap();
    /**
     * The caller's list object, not a copy, so its contents when execute() runs decide the rows.
     */
    private List<Command> commands;

    protected CardDBSetter(List<Command> commands) {
        this.commands = commands;
    }

    /**
     * Protected, so instances are created inside the package, for example through
     * CardDBSingleGetter.edit().
     */
    protected static CardDBSetter with(List<Command> commands) {
        return new CardDBSetter(commands);
    }

    
    /**
     * There is no _id setter, because applyChanges sets _id from each matched row, so this class
     * cannot change a row's key.
     */
    public CardDBSetter setCreatorId(String creatorId) {
        data.put("creatorId", creatorId);
        return this;
    }
    
    public CardDBSetter setTitle(String title) {
        data.put("title", title);
        return this;
    }
    
    public CardDBSetter setLinkedCardCount(Integer linkedCardCount) {
        data.put("linkedCardCount", linkedCardCount);
        return this;
    }
    
    public CardDBSetter setUserCount(Integer userCount) {
        data.put("userCount", userCount);
        return this;
    }
    
    public CardDBSetter setStatus(String status) {
        data.put("status", status);
        return this;
    }
    
    public CardDBSetter setPriority(Integer priority) {
        data.put("priority", priority);
        return this;
    }
    
    public CardDBSetter setReadableText(String readableText) {
        data.put("readableText", readableText);
        return this;
    }
    
    public CardDBSetter setDueDate(String dueDate) {
        data.put("dueDate", dueDate);
        return this;
    }
    
    public CardDBSetter setThreadId(String threadId) {
        data.put("threadId", threadId);
        return this;
    }
    
    public CardDBSetter setGroupId(String groupId) {
        data.put("groupId", groupId);
        return this;
    }
    
    public CardDBSetter setCommentGroupId(String commentGroupId) {
        data.put("commentGroupId", commentGroupId);
        return this;
    }
    
    public CardDBSetter setCommentThreadId(String commentThreadId) {
        data.put("commentThreadId", commentThreadId);
        return this;
    }
    
    /**
     * Only records the flag value; no row is removed.
     */
    public CardDBSetter setDeleted(Boolean deleted) {
        data.put("deleted", deleted);
        return this;
    }
    
    public CardDBSetter setHasComment(Boolean hasComment) {
        data.put("hasComment", hasComment);
        return this;
    }
    
    public CardDBSetter setCreatedAt(String createdAt) {
        data.put("createdAt", createdAt);
        return this;
    }
    
    public CardDBSetter setLastActivity(String lastActivity) {
        data.put("lastActivity", lastActivity);
        return this;
    }
    
    public CardDBSetter setUpdatedAt(String updatedAt) {
        data.put("updatedAt", updatedAt);
        return this;
    }
    
    public CardDBSetter setCompletedDate(String completedDate) {
        data.put("completedDate", completedDate);
        return this;
    }
    
    public CardDBSetter setIsFavorited(Boolean isFavorited) {
        data.put("isFavorited", isFavorited);
        return this;
    }
    
    public CardDBSetter setIsArchived(Boolean isArchived) {
        data.put("isArchived", isArchived);
        return this;
    }
    
    public CardDBSetter setRole(String role) {
        data.put("role", role);
        return this;
    }
    
    /**
     * A primitive int, autoboxed when stored, so this field can never be put into the map as null.
     */
    public CardDBSetter setDueDatePriority(int dueDatePriority) {
        data.put("dueDatePriority", dueDatePriority);
        return this;
    }
    
    /**
     * A boxed Long, so unlike setDueDatePriority, null can be stored.
     */
    public CardDBSetter setLockUntil(Long lockUntil) {
        data.put("lockUntil", lockUntil);
        return this;
    }
    
    public CardDBSetter setLockExpiresIn(Long lockExpiresIn) {
        data.put("lockExpiresIn", lockExpiresIn);
        return this;
    }
    
    public CardDBSetter setCurrentEditorUserId(String currentEditorUserId) {
        data.put("currentEditorUserId", currentEditorUserId);
        return this;
    }
    
    public CardDBSetter setCurrentEditorDeviceId(String currentEditorDeviceId) {
        data.put("currentEditorDeviceId", currentEditorDeviceId);
        return this;
    }
    
    public CardDBSetter setIsRead(Boolean isRead) {
        data.put("isRead", isRead);
        return this;
    }
    
    public CardDBSetter setIsCommentRead(Boolean isCommentRead) {
        data.put("isCommentRead", isCommentRead);
        return this;
    }
    
    public CardDBSetter setCreatorName(String creatorName) {
        data.put("creatorName", creatorName);
        return this;
    }
    
    public CardDBSetter setIsLocal(Boolean isLocal) {
        data.put("isLocal", isLocal);
        return this;
    }
    
    public CardDBSetter setIsFirstPinned(Boolean isFirstPinned) {
        data.put("isFirstPinned", isFirstPinned);
        return this;
    }
    
    public CardDBSetter setIsLastPinned(Boolean isLastPinned) {
        data.put("isLastPinned", isLastPinned);
        return this;
    }
    
    public CardDBSetter setIsSelected(Boolean isSelected) {
        data.put("isSelected", isSelected);
        return this;
    }
    

    /**
     * On the UI thread the subject comes back before the write ends and completes from OnSuccess.
     * Off the UI thread, the block passed to RealmUtil emits and completes itself. If any upsert
     * throws inside the async transaction, subscribers see only onError, since AsyncSubject drops
     * the pending list on error.
     */
    public Observable<List<CardDB>> execute() {
        final AsyncSubject<List<CardDB>> asyncSubject = AsyncSubject.create();

        if (Utilities.isUiThread()) {
            Realm realm = null;
            try {
                realm = RealmLogger.getInstance();
                realm.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        // Runs on the background transaction's Realm, which shadows the outer
                        // variable.
                        asyncSubject.onNext(CardDBSetter.this.applyChanges(realm));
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
            RealmUtil.executeTransaction(RealmLogger.getConfig(), new RealmUtil.BetterTransaction() {
                @Override
                public void execute(Realm realm) throws Exception {
                    asyncSubject.onNext(CardDBSetter.this.applyChanges(realm));
                    asyncSubject.onComplete();
                }
            });
        }

        return asyncSubject;
    }

    /**
     * Applies the commands in list order, then upserts once per matched row. For example, with
     * three matches and data {title=T, isRead=true}, three JSON objects are written, each with
     * those two fields plus that row's _id, and a list of three copies is returned. With no match
     * the list is empty.
     */
    private List<CardDB> applyChanges(Realm realm) {
        RealmQuery<CardDB> query = realm.where(CardDB.class);

        for (Command command : commands) {
            command.execute(query);
        }

        List<CardDB> list = Lists.newArrayList();
        for (CardDB cardDB : query.findAll()) {
            // the primary key makes the JSON update target the matched row
            data.put("_id", cardDB.get_id());
            // Copies the written row out of the Realm so the list remains readable after the
            // transaction's Realm closes.
            list.add(realm.copyFromRealm(realm.createOrUpdateObjectFromJson(CardDB.class, new JSONObject(data))));
        }

        return list;
    }
}
