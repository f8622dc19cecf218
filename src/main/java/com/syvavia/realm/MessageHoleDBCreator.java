/*
 * Collects a MessageHoleDB's _id, threadId and threadSegment and writes them as one row through
 * Realm's createOrUpdateObjectFromJson. The setters chain on one insertion-ordered map, which
 * becomes a JSONObject inside the write. The result arrives through an AsyncSubject: on the UI
 * thread it uses Realm's async transaction and emits a detached copy, and elsewhere it goes
 * through RealmUtil.executeTransaction.
 */
package com.syvavia.realm;

import com.syvavia.App.RealmLogger;
import com.syvavia.Models.MessageHoleDB;
import com.syvavia.eko.Utils.RealmUtil;
import com.syvavia.eko.Utils.Utilities;
import com.google.common.collect.Maps;

import io.reactivex.Observable;
import io.reactivex.subjects.AsyncSubject;
import io.realm.Realm;

import java.util.LinkedHashMap;

import org.json.JSONObject;

public class MessageHoleDBCreator {
    /**
     * Only keys set through the three setters reach the JSON; setting one twice keeps the last
     * value.
     */
    private final LinkedHashMap<String, Object> data = Maps.newLinkedHashMap();

    protected MessageHoleDBCreator() {
    }

    public static MessageHoleDBCreator with() {
        return new MessageHoleDBCreator();
    }

    public MessageHoleDBCreator set_id(String _id) {
        data.put("_id", _id);
        return this;
    }

    public MessageHoleDBCreator setThreadId(String threadId) {
        data.put("threadId", threadId);
        return this;
    }

    public MessageHoleDBCreator setThreadSegment(long threadSegment) {
        data.put("threadSegment", threadSegment);
        return this;
    }


    /**
     * The map is read when the transaction body runs and is left intact afterwards, so another
     * call writes the same values again.
     */
    public Observable<MessageHoleDB> createOrUpdateObjectFromJson() {
        final AsyncSubject<MessageHoleDB> asyncSubject = AsyncSubject.create();
        if (Utilities.isUiThread()) {
            Realm realm = null;
            try {
                final Realm theRealm = realm = RealmLogger.getInstance();
                theRealm.executeTransactionAsync(
                        new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                // Copied out because the background Realm that owns the written
                                // object is closed after the transaction.
                                MessageHoleDB result = realm.copyFromRealm(realm.createOrUpdateObjectFromJson(MessageHoleDB.class, new JSONObject(data)));
                                asyncSubject.onNext(result);
                            }
                        },
                        new Realm.Transaction.OnSuccess() {
                            @Override
                            public void onSuccess() {
                                // Completion waits for the commit, so a failed commit reaches
                                // subscribers as an error rather than the value already pushed.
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
                asyncSubject.onError(e);
            } finally {
                RealmLogger.close(realm);
            }
        } else {
            RealmUtil.executeTransaction(RealmLogger.getConfig(), new RealmUtil.BetterTransaction() {
                @Override
                public void execute(Realm realm) throws Exception {
                    // On this path both subject calls happen inside the transaction body, before
                    // it commits.
                    asyncSubject.onNext(realm.createOrUpdateObjectFromJson(MessageHoleDB.class, new JSONObject(data)));
                    asyncSubject.onComplete();
                }
            });
        }
        return asyncSubject;
    }
}
