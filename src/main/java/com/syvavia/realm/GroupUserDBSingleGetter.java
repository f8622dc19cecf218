/*
 * Resolves a single GroupUserDB record from a list of query commands built elsewhere, applying
 * every command to a fresh query and taking the first match. Reads come in three forms: an
 * unmanaged copy from a Realm it opens and closes itself, a managed object from a caller-supplied
 * Realm, or a Flowable. delete removes only the first match, inside a write transaction. On the UI
 * thread the asynchronous Realm APIs are used, and on any other thread the same work runs
 * synchronously.
 */
package com.syvavia.realm;

import com.syvavia.App.RealmLogger;
import com.syvavia.Models.GroupUserDB;
import com.syvavia.command.Command;
import com.syvavia.eko.Utils.RealmUtil;
import com.syvavia.eko.Utils.Utilities;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.subjects.AsyncSubject;
import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.List;

public class GroupUserDBSingleGetter {
    /**
     * The list reference is held as given, so any commands its owner adds to it later still take
     * part in every query built here.
     */
    private final List<Command> commands;

    protected GroupUserDBSingleGetter(List<Command> commands) {
        this.commands = commands;
    }

    public GroupUserDBSetter edit() {
        return GroupUserDBSetter.with(commands);
    }

    /**
     * Commands run in list order against a new query on the given Realm. The query is not executed
     * here, so callers can add more conditions before running it.
     */
    public RealmQuery<GroupUserDB> applyCommandsToRealmQuery(Realm realm) {
        RealmQuery<GroupUserDB> realmQuery = realm.where(GroupUserDB.class);
        for (Command command : commands) {
            command.execute(realmQuery);
        }
        return realmQuery;
    }

    /**
     * AsyncSubject emits its last value only on completion, so subscribers see true only after the
     * transaction succeeds; if it fails they receive just the error. When nothing matches, nothing
     * is deleted and true is still emitted.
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
                        // The query is rebuilt on the transaction's own Realm because Realm
                        // objects are confined to the instance and thread that produced them.
                        GroupUserDB groupUserDB = get(applyCommandsToRealmQuery(realm));
                        if (groupUserDB != null) {
                            groupUserDB.deleteFromRealm();
                        }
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
                    GroupUserDB groupUserDB = get(applyCommandsToRealmQuery(realm));
                    if (groupUserDB != null) {
                        groupUserDB.deleteFromRealm();
                    }
                    asyncSubject.onNext(true);
                    asyncSubject.onComplete();
                }
            });
        }
        return asyncSubject;
    }

    /**
     * Returns a detached copy that stays readable after the Realm is closed. It returns null when
     * nothing matches or when any exception is thrown while querying.
     */
    public GroupUserDB get() {
        GroupUserDB unmanagedGroupUserDB = null;
        Realm realm = null;
        try {
            realm = RealmLogger.getInstance();
            GroupUserDB groupUserDB = get(applyCommandsToRealmQuery(realm));
            if (groupUserDB != null) {
                unmanagedGroupUserDB = realm.copyFromRealm(groupUserDB);
            }
        } catch (Exception e) {
        }  finally {
            RealmLogger.close(realm);
        }
        return unmanagedGroupUserDB;
    }

    /**
     * Returns a managed object bound to the caller's Realm, so it is usable only while that Realm
     * stays open and only on its thread.
     */
    public GroupUserDB get(Realm realm) {
        return get(applyCommandsToRealmQuery(realm));
    }

    private GroupUserDB get(RealmQuery<GroupUserDB> realmQuery) {
        return realmQuery.findFirst();
    }

    /**
     * Null results are dropped, so a query with no match produces no emission rather than a null
     * value.
     */
    public Flowable<GroupUserDB> getAsync(Realm realm) {
        return getAsync(applyCommandsToRealmQuery(realm)).filter(RealmUtil.<GroupUserDB>filterNotNullRealmObject());
    }

    private Flowable<GroupUserDB> getAsync(RealmQuery<GroupUserDB> realmQuery) {
        if (Utilities.isUiThread()) {
            // On the UI thread the result is observed asynchronously and emitted again as it
            // changes; only emissions that pass filterValidRealmObject get through.
            return realmQuery.findFirstAsync().<GroupUserDB>asFlowable().filter(RealmUtil.<GroupUserDB>filterValidRealmObject());
        } else {
            // Off the UI thread the query runs immediately and emits at most one item.
            GroupUserDB groupUserDB = realmQuery.findFirst();
            return groupUserDB == null ? Flowable.<GroupUserDB>empty() : Flowable.just(groupUserDB);
        }
    }
}
