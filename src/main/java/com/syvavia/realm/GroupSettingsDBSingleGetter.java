/*
 * Picks out the GroupSettingsDB row chosen by a list of query commands and offers read, delete and
 * edit operations on it. Each operation rebuilds the query through applyCommandsToRealmQuery
 * against the Realm it is given and takes the first match with findFirst. edit() hands the same
 * commands to GroupSettingsDBSetter, which updates every match rather than just the first.
 * delete() uses the same UI-thread versus background split as the setter, and getAsync switches
 * between an async query and a one-shot read.
 */
package com.syvavia.realm;

import com.syvavia.App.RealmLogger;
import com.syvavia.Models.GroupSettingsDB;
import com.syvavia.command.Command;
import com.syvavia.eko.Utils.RealmUtil;
import com.syvavia.eko.Utils.Utilities;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.subjects.AsyncSubject;
import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.List;

public class GroupSettingsDBSingleGetter {

    private final List<Command> commands;

    protected GroupSettingsDBSingleGetter(List<Command> commands) {
        this.commands = commands;
    }

    public GroupSettingsDBSetter edit() {
        return GroupSettingsDBSetter.with(commands);
    }

    /**
     * A fresh query is built for each Realm because a RealmQuery is bound to the Realm instance
     * that created it.
     */
    public RealmQuery<GroupSettingsDB> applyCommandsToRealmQuery(Realm realm) {
        RealmQuery<GroupSettingsDB> query = realm.where(GroupSettingsDB.class);
        for (Command command : commands) command.execute(query);
        return query;
    }

    /**
     * Deletes at most the first matching row. It still emits true when nothing matched, so the
     * value does not tell whether a row existed.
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
                        // Runs inside the async transaction's own Realm, so the query is rebuilt
                        // there rather than reused from the caller's thread.
                        GroupSettingsDB row = get(applyCommandsToRealmQuery(realm));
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
                    GroupSettingsDB row = get(applyCommandsToRealmQuery(realm));
                    if (row != null) row.deleteFromRealm();
                    asyncSubject.onNext(true);
                    asyncSubject.onComplete();
                }
            });
        }

        return asyncSubject;
    }

    /**
     * Opens and closes its own Realm and returns a detached copy. It returns null both when no row
     * matches and when any exception is thrown.
     */
    public GroupSettingsDB get() {
        Realm realm = null;
        try {
            realm = RealmLogger.getInstance();

            GroupSettingsDB groupSettingsDB = get(applyCommandsToRealmQuery(realm));
            return groupSettingsDB != null ? realm.copyFromRealm(groupSettingsDB) : null;
        } catch (Exception exception) {
            return null;
        } finally {
            RealmLogger.close(realm);
        }
    }

    /**
     * Returns the managed object, or null. It is tied to the caller's Realm, which must stay open
     * while the object is used.
     */
    public GroupSettingsDB get(Realm realm) {
        return get(applyCommandsToRealmQuery(realm));
    }

    /**
     * findFirst returns null when the commands match nothing.
     */
    private GroupSettingsDB get(RealmQuery<GroupSettingsDB> realmQuery) {
        return realmQuery.findFirst();
    }

    public Flowable<GroupSettingsDB> getAsync(Realm realm) {
        return getAsync(applyCommandsToRealmQuery(realm)).filter(RealmUtil.<GroupSettingsDB>filterNotNullRealmObject());
    }

    /**
     * On the UI thread the query runs asynchronously and the Flowable is driven by Realm's
     * results. Elsewhere it runs synchronously and emits at most one item, completing empty when
     * nothing matches.
     */
    private Flowable<GroupSettingsDB> getAsync(RealmQuery<GroupSettingsDB> realmQuery) {
        if (Utilities.isUiThread())
            return realmQuery.findFirstAsync().<GroupSettingsDB>asFlowable().filter(RealmUtil.<GroupSettingsDB>filterValidRealmObject());
        else {
            GroupSettingsDB object = realmQuery.findFirst();
            return object != null ? Flowable.just(object) : Flowable.<GroupSettingsDB>empty();
        }
    }


}
