/*
 * Reads, deletes or edits MessageDB rows selected by a list of query commands.
 * applyCommandsToRealmQuery builds a fresh query on the given Realm and runs every command on it.
 * get, getAsync and delete then act on the first match only, while edit hands the same command
 * list to a MessageDBSetter that updates every match. delete and getAsync choose between Realm's
 * async APIs and synchronous calls based on Utilities.isUiThread.
 */
package com.syvavia.realm;

import com.syvavia.App.RealmLogger;
import com.syvavia.Models.MessageDB;
import com.syvavia.command.Command;
import com.syvavia.eko.Utils.RealmUtil;
import com.syvavia.eko.Utils.Utilities;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.subjects.AsyncSubject;
import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.List;

public class MessageDBSingleGetter {
    private final List<Command> commands;

    protected MessageDBSingleGetter(List<Command> commands) {
        this.commands = commands;
    }

    /**
     * The setter receives this getter's list object itself, so the same commands choose the rows
     * it changes. It writes to all matches, not only the row that get returns.
     */
    public MessageDBSetter edit() {
        return MessageDBSetter.with(commands);
    }

    /**
     * Each call starts from realm.where, so the query belongs to that Realm and its thread.
     */
    public RealmQuery<MessageDB> applyCommandsToRealmQuery(Realm realm) {
        RealmQuery<MessageDB> realmQuery = realm.where(MessageDB.class);
        for (Command command : commands) {
            command.execute(realmQuery);
        }
        return realmQuery;
    }

    public Observable<Boolean> delete() {
        final AsyncSubject<Boolean> asyncSubject = AsyncSubject.create();
        if (Utilities.isUiThread()) {
            Realm realm = null;
            try {
                final Realm theRealm = realm = RealmLogger.getInstance();
                theRealm.executeTransactionAsync(
                        new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                MessageDB row = get(applyCommandsToRealmQuery(realm));
                                if (row != null) row.deleteFromRealm();
                                // True is pushed even when nothing matched, so it means the
                                // transaction ran. Subscribers see it only after OnSuccess
                                // completes the subject.
                                asyncSubject.onNext(true);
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
                asyncSubject.onError(e);
            } finally {
                // realm is null here if getInstance threw; that failure already went to the
                // subject in the catch.
                RealmLogger.close(realm);
            }
        } else {
            RealmUtil.executeTransaction(RealmLogger.getConfig(), new RealmUtil.BetterTransaction() {
                @Override
                public void execute(Realm realm) throws Exception {
                    MessageDB row = get(applyCommandsToRealmQuery(realm));
                    if (row != null) row.deleteFromRealm();
                    asyncSubject.onNext(true);
                    asyncSubject.onComplete();
                }
            });
        }
        return asyncSubject;
    }

    public MessageDB get() {
        MessageDB result = null;
        Realm realm = null;
        try {
            realm = RealmLogger.getInstance();
            MessageDB object = get(applyCommandsToRealmQuery(realm));
            // Detached so it stays readable after the Realm closes below. No match, or any
            // exception, gives null.
            result = object != null ? realm.copyFromRealm(object) : null;
        } catch (Exception e) {
        } finally {
            RealmLogger.close(realm);
        }
        return result;
    }

    /**
     * Returns the managed result, or null when nothing matches; it is valid only while the
     * caller's Realm is open and on its thread.
     */
    public MessageDB get(Realm realm) {
        return get(applyCommandsToRealmQuery(realm));
    }

    private MessageDB get(RealmQuery<MessageDB> realmQuery) {
        return realmQuery.findFirst();
    }

    /**
     * filterNotNullRealmObject applies to both branches, while filterValidRealmObject applies only
     * to the UI-thread stream.
     */
    public Flowable<MessageDB> getAsync(Realm realm) {
        final RealmQuery<MessageDB> realmQuery = applyCommandsToRealmQuery(realm);
        return getAsync(realmQuery).filter(RealmUtil.<MessageDB>filterNotNullRealmObject());
    }

    private Flowable<MessageDB> getAsync(RealmQuery<MessageDB> realmQuery) {
        if (Utilities.isUiThread()) {
            // findFirstAsync returns at once, and asFlowable emits when the row loads and again on
            // each change.
            return realmQuery.findFirstAsync().<MessageDB>asFlowable().filter(RealmUtil.<MessageDB>filterValidRealmObject());
        } else {
            // Outside the UI thread findFirstAsync is not used; a single synchronous result, if
            // any, is emitted.
            MessageDB object = realmQuery.findFirst();
            return object != null ? Flowable.just(object) : Flowable.<MessageDB>empty();
        }
    }
}
