/*
 * Replays a getter's command list like the list getter does, but acts on one row: reads use
 * findFirst, delete removes only that row, and edit passes the commands on to a setter. The list
 * is the same one the getter held, including any SortCommand that first() added, so findFirst
 * follows that order. get() returns a detached copy, while get(Realm) and getAsync(Realm) return
 * live objects tied to the caller's Realm.
 */
package com.syvavia.realm;

import com.syvavia.App.RealmLogger;
import com.syvavia.Models.MessageHoleDB;
import com.syvavia.command.Command;
import com.syvavia.eko.Utils.RealmUtil;
import com.syvavia.eko.Utils.Utilities;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.subjects.AsyncSubject;
import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.List;

/**
 * Query wrapper whose operations act only on the first matching MessageHoleDB, in the order of a
 * sort among the commands, else in Realm's default order.
 */
public class MessageHoleDBSingleGetter {
    /**
     * This list is shared with the getter that created this object; it is stored here as is, not
     * copied.
     */
    private final List<Command> commands;

    protected MessageHoleDBSingleGetter(List<Command> commands) {
        this.commands = commands;
    }

    /**
     * The setter runs findAll on these commands, so it updates every matching row, not only the
     * first one.
     */
    public MessageHoleDBSetter edit() {
        return MessageHoleDBSetter.with(commands);
    }

    public RealmQuery<MessageHoleDB> applyCommandsToRealmQuery(Realm realm)
    {
        RealmQuery<MessageHoleDB> realmQuery = realm.where(MessageHoleDB.class);
        for (Command command : commands) {
            command.execute(realmQuery);
        }
        return realmQuery;
    }

    /**
     * Deletes the first match if there is one, and emits true and completes either way.
     */
    public Observable<Boolean> delete() {
        final AsyncSubject<Boolean> asyncSubject = AsyncSubject.create();
        if (Utilities.isUiThread()) {
            Realm realm = null;
            try {
                realm = RealmLogger.getInstance();
                realm.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        MessageHoleDB row = get(applyCommandsToRealmQuery(realm));
                        // The null check lets an empty match skip the delete without throwing, so
                        // true is still emitted.
                        if (row != null) row.deleteFromRealm();
                        asyncSubject.onNext(true);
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
                    MessageHoleDB row = get(applyCommandsToRealmQuery(realm));
                    if (row != null) row.deleteFromRealm();
                    asyncSubject.onNext(true);
                    asyncSubject.onComplete();
                }
            });
        }
        return asyncSubject;
    }

    /**
     * Returns a detached copy, or null when nothing matches or any exception occurs. The Realm is
     * closed before returning.
     */
    public MessageHoleDB get() {
        MessageHoleDB messageHoleDB = null;
        Realm realm = null;
        try {
            realm = RealmLogger.getInstance();
            MessageHoleDB result = get(applyCommandsToRealmQuery(realm));
            if (result != null) {
                messageHoleDB = realm.copyFromRealm(result);
            }
        } catch (Exception e) {
            messageHoleDB = null;
        } finally {
            RealmLogger.close(realm);
        }
        return messageHoleDB;
    }

    /**
     * Returns the managed object, or null if nothing matches; it stays valid only while the
     * caller's Realm is open.
     */
    public MessageHoleDB get(Realm realm) {
        return get(applyCommandsToRealmQuery(realm));
    }

    private MessageHoleDB get(RealmQuery<MessageHoleDB> realmQuery) {
        return realmQuery.findFirst();
    }

    public Flowable<MessageHoleDB> getAsync(Realm realm) {
        // Off the UI thread a missing row gives an empty Flowable; the not-null filter keeps any
        // null out of the stream.
        return getAsync(applyCommandsToRealmQuery(realm)).filter(RealmUtil.<MessageHoleDB>filterNotNullRealmObject());
    }

    private Flowable<MessageHoleDB> getAsync(RealmQuery<MessageHoleDB> realmQuery) {
        if (Utilities.isUiThread()) {
            // The Flowable from findFirstAsync emits as the object loads and changes, and each
            // emission passes through filterValidRealmObject.
            return realmQuery.findFirstAsync().<MessageHoleDB>asFlowable().filter(RealmUtil.filterValidRealmObject());
        } else {
            MessageHoleDB object = realmQuery.findFirst();
            // Returns an empty Flowable instead of calling just with null, because RxJava 2's
            // Flowable.just rejects null values.
            return object != null ? Flowable.just(object) : Flowable.<MessageHoleDB>empty();
        }
    }
}
