/*
 * Collects MessageDB field values by name and writes them as one row through Realm's
 * createOrUpdateObjectFromJson. Each setter stores its argument in an insertion-ordered map under
 * the field's name and returns the builder, so calls chain. createOrUpdateObjectFromJson turns the
 * map into a JSONObject inside a write transaction and reports the written object through an
 * AsyncSubject. On the UI thread the write runs in Realm's async transaction and a detached copy
 * is emitted; on other threads it goes through RealmUtil.executeTransaction with RealmLogger's
 * configuration.
 */
package com.syvavia.realm;

import com.syvavia.App.RealmLogger;
import com.syvavia.Models.MessageDB;
import com.syvavia.eko.Utils.RealmUtil;
import com.syvavia.eko.Utils.Utilities;
import com.google.common.collect.Maps;

import io.reactivex.Observable;
import io.reactivex.subjects.AsyncSubject;
import io.realm.Realm;

import java.util.LinkedHashMap;

import org.json.JSONObject;

public class MessageDBCreator {
    /**
     * Keys are MessageDB field names, because the JSON built from this map is matched to fields by
     * name. A repeated setter call replaces the value but keeps the key's first position, and
     * fields never set are simply absent from the JSON.
     */
    private final LinkedHashMap<String, Object> data = Maps.newLinkedHashMap();

    protected MessageDBCreator() {
    }

    /**
     * Each call gets a new, empty map, so builders never share values.
     */
    public static MessageDBCreator with() {
        return new MessageDBCreator();
    }

    public MessageDBCreator set_id(String _id) {
        data.put("_id", _id);
        return this;
    }

    public MessageDBCreator setTid(String tid) {
        data.put("tid", tid);
        return this;
    }

    public MessageDBCreator setUid(String uid) {
        data.put("uid", uid);
        return this;
    }

    public MessageDBCreator setGid(String gid) {
        data.put("gid", gid);
        return this;
    }

    public MessageDBCreator setType(String type) {
        data.put("type", type);
        return this;
    }

    public MessageDBCreator setData(String dataValue) {
        data.put("data", dataValue);
        return this;
    }

    /**
     * Primitive arguments are boxed when put into the map and become JSON numbers or booleans in
     * the JSONObject.
     */
    public MessageDBCreator setThreadSegment(long threadSegment) {
        data.put("threadSegment", threadSegment);
        return this;
    }

    public MessageDBCreator setLocalThreadSegment(long localThreadSegment) {
        data.put("localThreadSegment", localThreadSegment);
        return this;
    }

    public MessageDBCreator setCreated(long created) {
        data.put("created", created);
        return this;
    }

    public MessageDBCreator setLastEdited(long lastEdited) {
        data.put("lastEdited", lastEdited);
        return this;
    }

    public MessageDBCreator setDeleted(boolean deleted) {
        data.put("deleted", deleted);
        return this;
    }

    public MessageDBCreator setRatio(double ratio) {
        data.put("ratio", ratio);
        return this;
    }

    public MessageDBCreator setReadMoreStatus(int readMoreStatus) {
        data.put("readMoreStatus", readMoreStatus);
        return this;
    }

    public MessageDBCreator setReadByCount(int readByCount) {
        data.put("readByCount", readByCount);
        return this;
    }

    public MessageDBCreator setAckCount(int ackCount) {
        data.put("ackCount", ackCount);
        return this;
    }

    public MessageDBCreator setDeletedBy(String deletedBy) {
        data.put("deletedBy", deletedBy);
        return this;
    }

    public MessageDBCreator setAckUserCount(int ackUserCount) {
        data.put("ackUserCount", ackUserCount);
        return this;
    }

    public MessageDBCreator setNotAckUserCount(int notAckUserCount) {
        data.put("notAckUserCount", notAckUserCount);
        return this;
    }

    public MessageDBCreator setIsLastReceivedMessage(boolean isLastReceivedMessage) {
        data.put("isLastReceivedMessage", isLastReceivedMessage);
        return this;
    }

    public MessageDBCreator setIsFromEnqueue(boolean isFromEnqueue) {
        data.put("isFromEnqueue", isFromEnqueue);
        return this;
    }

    public MessageDBCreator setShouldShake(boolean shouldShake) {
        data.put("shouldShake", shouldShake);
        return this;
    }

    public MessageDBCreator setHasAcked(boolean hasAcked) {
        data.put("hasAcked", hasAcked);
        return this;
    }

    public MessageDBCreator setFormId(String formId) {
        data.put("formId", formId);
        return this;
    }

    public MessageDBCreator setFormTemplateName(String formTemplateName) {
        data.put("formTemplateName", formTemplateName);
        return this;
    }

    public MessageDBCreator setSyncState(int syncState) {
        data.put("syncState", syncState);
        return this;
    }

    public MessageDBCreator setScore(int score) {
        data.put("score", score);
        return this;
    }

    public MessageDBCreator setVotes(int votes) {
        data.put("votes", votes);
        return this;
    }

    public MessageDBCreator setIsVoted(boolean isVoted) {
        data.put("isVoted", isVoted);
        return this;
    }

    public MessageDBCreator setIsReported(boolean isReported) {
        data.put("isReported", isReported);
        return this;
    }

    public MessageDBCreator setTempPath(String tempPath) {
        data.put("tempPath", tempPath);
        return this;
    }

    public MessageDBCreator setHasMoreData(boolean hasMoreData) {
        data.put("hasMoreData", hasMoreData);
        return this;
    }

    /**
     * The map is read when the transaction body runs, not when this method is called, and it is
     * not cleared afterwards, so the same values can be written again by calling this once more.
     */
    public Observable<MessageDB> createOrUpdateObjectFromJson() {
        final AsyncSubject<MessageDB> asyncSubject = AsyncSubject.create();
        // An AsyncSubject hands out only its last value and only after completing, so subscribers
        // that attach before or after the write both get the single result or the error.
        if (Utilities.isUiThread()) {
            Realm realm = null;
            try {
                final Realm theRealm = realm = RealmLogger.getInstance();
                theRealm.executeTransactionAsync(
                        new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                // copyFromRealm detaches the object from the background Realm that
                                // owns it, which is closed when the transaction ends, so the
                                // emitted value can still be read on the subscriber's thread.
                                MessageDB result = realm.copyFromRealm(realm.createOrUpdateObjectFromJson(MessageDB.class, new JSONObject(data)));
                                asyncSubject.onNext(result);
                            }
                        },
                        new Realm.Transaction.OnSuccess() {
                            @Override
                            public void onSuccess() {
                                // Completion is signalled from OnSuccess, after the commit, so a
                                // failed commit reaches subscribers as an error instead of the
                                // value already passed to onNext.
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
                // Covers failures before the async transaction is scheduled, such as getInstance
                // throwing; in that case realm is still null for the finally block.
                asyncSubject.onError(e);
            } finally {
                RealmLogger.close(realm);
            }
        } else {
            // On this path onNext and onComplete are both called from inside the transaction body,
            // so completion does not wait for the commit.
            RealmUtil.executeTransaction(RealmLogger.getConfig(), new RealmUtil.BetterTransaction() {
                @Override
                public void execute(Realm realm) throws Exception {
                    asyncSubject.onNext(realm.createOrUpdateObjectFromJson(MessageDB.class, new JSONObject(data)));
                    asyncSubject.onComplete();
                }
            });
        }
        return asyncSubject;
    }
}
