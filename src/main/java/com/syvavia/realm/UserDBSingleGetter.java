/*
 * Looks up users through a UserDB query built from a shared list of commands and deletes the first
 * match in a transaction. Lookups return that first match as a detached copy, as a managed object
 * bound to a caller's Realm, or as a Flowable. Every path rebuilds the query with
 * applyCommandsToRealmQuery on the Realm it runs against. edit() hands the same command list to a
 * UserDBSetter for updates.
 */
package com.syvavia.realm;

import com.syvavia.App.RealmLogger;
import com.syvavia.Models.UserDB;
import com.syvavia.command.Command;
import com.syvavia.eko.Utils.RealmUtil;
import com.syvavia.eko.Utils.Utilities;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.subjects.AsyncSubject;
import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.List;

public class UserDBSingleGetter {

    private final List<Command> commands;

    protected UserDBSingleGetter(List<Command> commands) {
        this.commands = commands;
    }

    public UserDBSetter edit() {
        return UserDBSetter.with(commands);
    }

    /**
     * Applies each command in list order to a fresh query on the given Realm; like any Realm
     * query, it may only be used on that Realm's thread.
     */
    public RealmQuery<UserDB> applyCommandsToRealmQuery(Realm realm) {
        RealmQuery<UserDB> query = realm.where(UserDB.class);
        for (Command cmd : commands) {
            cmd.execute(query);
        }
        return query;
    }

    /**
     * Removes only the first matching user. With no match, nothing is deleted.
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
                        UserDB row = get(applyCommandsToRealmQuery(realm));
                        if (row != null) row.deleteFromRealm();
                        // Emitted inside the transaction, but an AsyncSubject delivers it only on
                        // completion, so subscribers see true only after a successful commit; true
                        // is also sent when no row matched.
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
            } catch (Exception ex) {
                asyncSubject.onError(ex);
            } finally {
                RealmLogger.close(realm);
            }
        }
        else {
            // The value and completion follow the commit; a failed delete or commit is the error.
            Realm realm = null;
            try {
                realm = RealmLogger.getInstance();
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        UserDB row = get(applyCommandsToRealmQuery(realm));
                        if (row != null) row.deleteFromRealm();
                    }
                });
                asyncSubject.onNext(true);
                asyncSubject.onComplete();
            } catch (Exception ex) {
                asyncSubject.onError(ex);
            } finally {
                RealmLogger.close(realm);
            }
        }
        return asyncSubject;
    }

    /**
     * Opens and closes its own Realm, so the match is copied out before closing; any exception
     * gives null, the same as no match.
     */
    public UserDB get() {
        Realm realm = null;
        try {
            realm = RealmLogger.getInstance();
            final UserDB result = get(applyCommandsToRealmQuery(realm));
            return result != null ? realm.copyFromRealm(result) : null;
        } catch (Exception e) {
            return null;
        } finally {
            RealmLogger.close(realm);
        }
    }

    /**
     * Returns a managed object tied to the caller's Realm, usable only while that Realm is open
     * and only on its thread.
     */
    public UserDB get(Realm realm) {
        return get(applyCommandsToRealmQuery(realm));
    }

    private UserDB get(RealmQuery<UserDB> query) {
        return query.findFirst();
    }

    /**
     * Each emission is also passed through RealmUtil.filterNotNullRealmObject() before reaching
     * subscribers.
     */
    public Flowable<UserDB> getAsync(Realm realm) {
        return getAsync(applyCommandsToRealmQuery(realm))
                .filter(RealmUtil.filterNotNullRealmObject());
    }

    private Flowable<UserDB> getAsync(RealmQuery<UserDB> query) {
        if (Utilities.isUiThread()) {
            // findFirstAsync().asFlowable() emits again whenever the query result changes, so this
            // stream keeps emitting while the Realm is open; each emission goes through
            // RealmUtil.filterValidRealmObject().
            return query.findFirstAsync().<UserDB>asFlowable()
                    .filter(RealmUtil.filterValidRealmObject());
        }
        else {
            // Off the UI thread the query runs once, synchronously: a match gives a one-item
            // Flowable, and no match gives an empty one that completes at once.
            final UserDB result = query.findFirst();
            return result != null ? Flowable.just(result) : Flowable.<UserDB>empty();
        }
    }
}
