/*
 * Runs the single-row form of an AccountDB query built by AccountDBGetter, using that getter's
 * command list as given. Each method replays the commands onto a fresh query and takes findFirst,
 * so any ordering comes only from a SortCommand already in the list. get() returns a detached copy
 * from its own Realm, and the Realm-taking methods return live objects.
 */
package com.syvavia.realm;

import com.syvavia.App.RealmLogger;
import com.syvavia.Models.AccountDB;
import com.syvavia.command.Command;
import com.syvavia.eko.Utils.RealmUtil;
import com.syvavia.eko.Utils.Utilities;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.subjects.AsyncSubject;
import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.List;

public class AccountDBSingleGetter {
    private final List<Command> commands;

    protected AccountDBSingleGetter(List<Command> commands) {
        this.commands = commands;
    }

    /**
     * The setter uses findAll, so edit updates every row matching the commands, not only the one
     * that get() returns.
     */
    public AccountDBSetter edit() {
        return AccountDBSetter.with(commands);
    }

    public RealmQuery<AccountDB> applyCommandsToRealmQuery(Realm realm) {
        RealmQuery<AccountDB> _query = realm.where(AccountDB.class);
        for (Command command : commands) {
            command.execute(_query);
        }
        return _query;
    }

    /**
     * Deletes only the first match. When nothing matches, nothing is deleted and true still follows.
     */
    public Observable<Boolean> delete() {
        AsyncSubject<Boolean> asyncSubject = AsyncSubject.create();
        if (Utilities.isUiThread()) {
            Realm realm = null;
            try {
                realm = RealmLogger.getInstance();
                realm.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        // findFirst follows any SortCommand in the list, so after first() the row
                        // removed is the first one in that order.
                        AccountDB row = get(applyCommandsToRealmQuery(realm));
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
            } catch (Exception ex) {
                asyncSubject.onError(ex);
            } finally {
                RealmLogger.close(realm);
            }
        } else {
            RealmUtil.executeTransaction(RealmLogger.getConfig(), new RealmUtil.BetterTransaction() {

                @Override
                public void execute(Realm realm) throws Exception {
                    AccountDB row = get(applyCommandsToRealmQuery(realm));
                    if (row != null) row.deleteFromRealm();
                    asyncSubject.onNext(true);
                    asyncSubject.onComplete();
                }
            });
        }
        return asyncSubject;
    }

    /**
     * No match or any exception gives null; the copy stays usable after the Realm is closed.
     */
    public AccountDB get() {
        Realm realm = null;
        AccountDB data = null;
        try {
            realm = RealmLogger.getInstance();
            AccountDB _object = get(applyCommandsToRealmQuery(realm));
            data = _object != null ? realm.copyFromRealm(_object) : null;
        } catch (Exception ex) {
            data = null;
        } finally {
            RealmLogger.close(realm);
        }
        return data;
    }

    /**
     * Returns a managed object tied to the caller's Realm, or null when nothing matches.
     */
    public AccountDB get(Realm realm) {
        return get(applyCommandsToRealmQuery(realm));
    }

    private AccountDB get(RealmQuery<AccountDB> realmQuery) {
        return realmQuery.findFirst();
    }

    public Flowable<AccountDB> getAsync(Realm realm) {
        return getAsync(applyCommandsToRealmQuery(realm)).filter(RealmUtil.filterNotNullRealmObject());
    }

    private Flowable<AccountDB> getAsync(RealmQuery<AccountDB> realmQuery) {
        if (Utilities.isUiThread()) {
            // findFirstAsync returns a live object that is filled in later. Its stream is passed
            // through filterValidRealmObject and emits again as the row changes.
            return realmQuery.findFirstAsync().<AccountDB>asFlowable().filter(RealmUtil.filterValidRealmObject());
        } else {
            // findFirst can return null here; no match gives an empty Flowable.
            AccountDB object = realmQuery.findFirst();
            return object != null ? Flowable.just(object) : Flowable.<AccountDB>empty();
        }
    }
}
