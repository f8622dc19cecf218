/*
 * Finds the first Mention row matched by a list of query commands, then reads it or deletes it.
 * Every public read and delete starts from applyCommandsToRealmQuery, which builds a fresh query
 * on the given Realm, and then takes that query's findFirst result. delete and getAsync branch on
 * Utilities.isUiThread: on the UI thread they use Realm's background transaction or async query,
 * and on other threads they work on the calling thread.
 */
package com.syvavia.realm;

import com.syvavia.App.RealmLogger;
import com.syvavia.command.Command;
import com.syvavia.eko.Utils.RealmUtil;
import com.syvavia.eko.Utils.Utilities;
import com.syvavia.thread_.view.Mention;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.subjects.AsyncSubject;
import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.List;

public class MentionSingleGetter {
    private final List<Command> commands;

    protected MentionSingleGetter(List<Command> commands) {
        this.commands = commands;
    }

    /**
     * Each call starts from realm.where, so the query belongs to that Realm and its thread.
     * Whatever each command does to the query, in list order, is carried into the returned query.
     */
    public RealmQuery<Mention> applyCommandsToRealmQuery(Realm realm) {
        RealmQuery<Mention> realmQuery = realm.where(Mention.class);
        for (Command command : commands) {
            command.execute(realmQuery);
        }
        return realmQuery;
    }

    public Observable<Boolean> delete() {
        final AsyncSubject<Boolean> asyncSubject = AsyncSubject.create();
        // On the UI thread the delete runs in executeTransactionAsync. The value is pushed from
        // the background transaction body and completion comes from OnSuccess, so subscribers get
        // true only after the commit.
        if (Utilities.isUiThread()) {
            Realm realm = null;
            try {
                final Realm theRealm = realm = RealmLogger.getInstance();
                theRealm.executeTransactionAsync(
                        new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                Mention object = get(applyCommandsToRealmQuery(realm));
                                if (object != null) {
                                    object.deleteFromRealm();
                                }
                                // True is emitted even when no row matched, so it reports that the
                                // transaction ran, not that a row was removed. An error raised
                                // afterwards replaces it, because an AsyncSubject drops its value
                                // on onError.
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
                // realm is still null here if getInstance threw; that failure has already gone to
                // the subject in the catch.
                RealmLogger.close(realm);
            }
        } else {
            RealmUtil.executeTransaction(RealmLogger.getConfig(), new RealmUtil.BetterTransaction() {
                @Override
                public void execute(Realm realm) throws Exception {
                    Mention object = get(applyCommandsToRealmQuery(realm));
                    if (object != null) {
                        object.deleteFromRealm();
                    }
                    asyncSubject.onNext(true);
                    asyncSubject.onComplete();
                }
            });
        }
        return asyncSubject;
    }

    public Mention get() {
        Mention result = null;
        Realm realm = null;
        try {
            realm = RealmLogger.getInstance();
            Mention object = get(applyCommandsToRealmQuery(realm));
            // The copy is detached, so it stays usable after the finally block closes the Realm.
            // No match, or any exception, leaves the result null.
            result = object != null ? realm.copyFromRealm(object) : null;
        } catch (Exception e) {
        } finally {
            RealmLogger.close(realm);
        }
        return result;
    }

    /**
     * Returns the managed object, or null when nothing matches; it is valid only while the
     * caller's Realm is open.
     */
    public Mention get(Realm realm) {
        return get(applyCommandsToRealmQuery(realm));
    }

    private Mention get(RealmQuery<Mention> realmQuery) {
        return realmQuery.findFirst();
    }

    public Flowable<Mention> getAsync(Realm realm) {
        final RealmQuery<Mention> realmQuery = applyCommandsToRealmQuery(realm);
        return getAsync(realmQuery).filter(RealmUtil.<Mention>filterNotNullRealmObject());
    }

    private Flowable<Mention> getAsync(RealmQuery<Mention> realmQuery) {
        // On the UI thread findFirstAsync returns at once, and asFlowable emits when the row loads
        // and again on each change. Off the UI thread at most one object is emitted, and then the
        // stream completes.
        if (Utilities.isUiThread()) {
            return realmQuery.findFirstAsync().<Mention>asFlowable().filter(RealmUtil.<Mention>filterValidRealmObject());
        } else {
            Mention object = realmQuery.findFirst();
            return object != null ? Flowable.just(object) : Flowable.<Mention>empty();
        }
    }
}
