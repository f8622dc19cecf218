/*
 * Applies one set of field values to every MessageDB row that a list of query commands matches.
 * Setters fill an insertion-ordered map keyed by MessageDB field names. execute runs applyChanges
 * inside a write transaction: it queries with the commands, writes the map once per matched row
 * with that row's _id added, and collects detached copies of the written rows. execute uses
 * Realm's async transaction on the UI thread and RealmUtil.executeTransaction elsewhere, and
 * reports the list through an AsyncSubject.
 */
package com.syvavia.realm;

import com.syvavia.App.RealmLogger;
import com.syvavia.Models.MessageDB;
import com.syvavia.command.Command;
import com.syvavia.eko.Utils.RealmUtil;
import com.syvavia.eko.Utils.Utilities;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import io.reactivex.Observable;
import io.reactivex.subjects.AsyncSubject;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONObject;

public class MessageDBSetter {
    /**
     * Holds only the fields to change; fields never set are absent from the JSON, so Realm leaves
     * them as they are on the rows being updated. There is no setter for _id, because applyChanges
     * supplies it per row.
     */
    private final LinkedHashMap<String, Object> data = Maps.newLinkedHashMap();
    /**
     * Held as passed by the caller, such as MessageDBSingleGetter.edit, and run in list order
     * against the query.
     */
    private List<Command> commands;

    protected MessageDBSetter(List<Command> commands) {
        this.commands = commands;
    }

    /**
     * Protected, so instances come from this package or subclasses, as in
     * MessageDBSingleGetter.edit.
     */
    protected static MessageDBSetter with(List<Command> commands) {
        return new MessageDBSetter(commands);
    }

    public MessageDBSetter setTid(String tid) {
        data.put("tid", tid);
        return this;
    }

    public MessageDBSetter setUid(String uid) {
        data.put("uid", uid);
        return this;
    }

    public MessageDBSetter setGid(String gid) {
        data.put("gid", gid);
        return this;
    }

    public MessageDBSetter setType(String type) {
        data.put("type", type);
        return this;
    }

    public MessageDBSetter setData(String dataValue) {
        data.put("data", dataValue);
        return this;
    }

    public MessageDBSetter setThreadSegment(long threadSegment) {
        data.put("threadSegment", threadSegment);
        return this;
    }

    public MessageDBSetter setLocalThreadSegment(long localThreadSegment) {
        data.put("localThreadSegment", localThreadSegment);
        return this;
    }

    public MessageDBSetter setCreated(long created) {
        data.put("created", created);
        return this;
    }

    public MessageDBSetter setLastEdited(long lastEdited) {
        data.put("lastEdited", lastEdited);
        return this;
    }

    public MessageDBSetter setDeleted(boolean deleted) {
        data.put("deleted", deleted);
        return this;
    }

    public MessageDBSetter setRatio(double ratio) {
        data.put("ratio", ratio);
        return this;
    }

    public MessageDBSetter setReadMoreStatus(int readMoreStatus) {
        data.put("readMoreStatus", readMoreStatus);
        return this;
    }

    public MessageDBSetter setReadByCount(int readByCount) {
        data.put("readByCount", readByCount);
        return this;
    }

    public MessageDBSetter setAckCount(int ackCount) {
        data.put("ackCount", ackCount);
        return this;
    }

    public MessageDBSetter setDeletedBy(String deletedBy) {
        data.put("deletedBy", deletedBy);
        return this;
    }

    public MessageDBSetter setAckUserCount(int ackUserCount) {
        data.put("ackUserCount", ackUserCount);
        return this;
    }

    public MessageDBSetter setNotAckUserCount(int notAckUserCount) {
        data.put("notAckUserCount", notAckUserCount);
        return this;
    }

    public MessageDBSetter setIsLastReceivedMessage(boolean isLastReceivedMessage) {
        data.put("isLastReceivedMessage", isLastReceivedMessage);
        return this;
    }

    public MessageDBSetter setIsFromEnqueue(boolean isFromEnqueue) {
        data.put("isFromEnqueue", isFromEnqueue);
        return this;
    }

    public MessageDBSetter setShouldShake(boolean shouldShake) {
        data.put("shouldShake", shouldShake);
        return this;
    }

    public MessageDBSetter setHasAcked(boolean hasAcked) {
        data.put("hasAcked", hasAcked);
        return this;
    }

    public MessageDBSetter setFormId(String formId) {
        data.put("formId", formId);
        return this;
    }

    public MessageDBSetter setFormTemplateName(String formTemplateName) {
        data.put("formTemplateName", formTemplateName);
        return this;
    }

    public MessageDBSetter setSyncState(int syncState) {
        data.put("syncState", syncState);
        return this;
    }

    public MessageDBSetter setScore(int score) {
        data.put("score", score);
        return this;
    }

    public MessageDBSetter setVotes(int votes) {
        data.put("votes", votes);
        return this;
    }

    public MessageDBSetter setIsVoted(boolean isVoted) {
        data.put("isVoted", isVoted);
        return this;
    }

    public MessageDBSetter setIsReported(boolean isReported) {
        data.put("isReported", isReported);
        return this;
    }

    public MessageDBSetter setTempPath(String tempPath) {
        data.put("tempPath", tempPath);
        return this;
    }

    public MessageDBSetter setHasMoreData(boolean hasMoreData) {
        data.put("hasMoreData", hasMoreData);
        return this;
    }

    /**
     * The list is emitted once: the AsyncSubject gives subscribers the value only after
     * onComplete, and an error after onNext replaces it.
     */
    public Observable<List<MessageDB>> execute() {
        final AsyncSubject<List<MessageDB>> asyncSubject = AsyncSubject.create();
        if (Utilities.isUiThread()) {
            Realm realm = null;
            try {
                final Realm theRealm = realm = RealmLogger.getInstance();
                theRealm.executeTransactionAsync(
                        new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                // Runs on Realm's background thread with that thread's Realm; the
                                // copies returned by applyChanges stay readable after that Realm
                                // closes.
                                List<MessageDB> result = applyChanges(realm);
                                asyncSubject.onNext(result);
                            }
                        },
                        new Realm.Transaction.OnSuccess() {
                            @Override
                            public void onSuccess() {
                                asyncSubject.onComplete();
                            }
                        },
                        new Realm.Transaction.OnError() {
                            @Override
                            public void onError(Throwable error) {
                                asyncSubject.onError(error);
                            }
                        }
                );
            } catch (Exception e) {
                // Reached when getInstance or scheduling the transaction throws; later failures
                // arrive through the OnError callback.
                asyncSubject.onError(e);
            } finally {
                RealmLogger.close(realm);
            }
        } else {
            RealmUtil.executeTransaction(RealmLogger.getConfig(), new RealmUtil.BetterTransaction() {
                @Override
                public void execute(Realm realm) throws Exception {
                    // Here onNext and onComplete both run inside the transaction body, before it
                    // has committed.
                    List<MessageDB> result = applyChanges(realm);
                    asyncSubject.onNext(result);
                    asyncSubject.onComplete();
                }
            });
        }
        return asyncSubject;
    }

    /**
     * Builds the query the same way the getters do, but takes findAll, so every matched row is
     * written, not just the first. No match gives an empty list and no writes.
     */
    private List<MessageDB> applyChanges(Realm realm) {
        RealmQuery<MessageDB> realmQuery = realm.where(MessageDB.class);
        for (Command command : commands) {
            command.execute(realmQuery);
        }
        List<MessageDB> result = Lists.newArrayList();
        RealmResults<MessageDB> resultList = realmQuery.findAll();
        for (MessageDB messageDB : resultList) {
            // The shared map is changed per row: the other keys keep their values and _id is
            // overwritten. For example, rows with _id "a" and "b" and setType("x") produce
            // {type:"x",_id:"a"} and then {type:"x",_id:"b"}, and after execute the map still
            // holds "b" until the next run overwrites it.
            data.put("_id", messageDB.get_id());
            // copyFromRealm detaches each written row so the list stays usable outside the
            // transaction's Realm.
            result.add(realm.copyFromRealm(realm.createOrUpdateObjectFromJson(MessageDB.class, new JSONObject(data))));
        }
        return result;
    }
}
