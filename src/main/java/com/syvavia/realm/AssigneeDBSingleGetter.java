/*
 * Works on the single AssigneeDB row found first by a shared list of query commands. It can return
 * that row as a detached copy, as a managed object in the caller's Realm or as a Flowable, and it
 * can delete it. Every operation rebuilds a fresh RealmQuery from the commands through
 * applyCommandsToRealmQuery, so the same instance can be used against different Realm instances.
 * edit hands the same commands to AssigneeDBSetter, which updates all matching rows rather than
 * only the first.
 */
package com.syvavia.realm;

import com.syvavia.App.RealmLogger;
import com.syvavia.Models.AssigneeDB;
import com.syvavia.command.Command;
import com.syvavia.eko.Utils.RealmUtil;
import com.syvavia.eko.Utils.Utilities;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.subjects.AsyncSubject;
import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.List;

public class AssigneeDBSingleGetter {

    private final List<Command> commands;

    protected AssigneeDBSingleGetter(List<Command> commands) {
        this.commands = commands;
    }

    public AssigneeDBSetter edit() {
        return AssigneeDBSetter.with(commands);
    }

    /**
     * Commands are replayed in list order on a new query each call, so the query always belongs to
     * the Realm passed in.
     */
    public RealmQuery<AssigneeDB> applyCommandsToRealmQuery(Realm realm) {
        RealmQuery<AssigneeDB> query = realm.where(AssigneeDB.class);
        for (Command command : commands) {
            command.execute(query);
        }
        return query;
    }

    public Observable<Boolean> delete() {
        final AsyncSubject<Boolean> asyncSubject = AsyncSubject.create();
        if (Utilities.isUiThread()) {
            Realm realm = null;
            try {
                realm = RealmLogger.getInstance();
                realm.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        // Only the first match is removed; the subject still emits true when
                        // nothing matched.
                        AssigneeDB row = get(applyCommandsToRealmQuery(realm));
                        if (row != null) {
                            row.deleteFromRealm();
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
            } catch (Exception ex) {
                asyncSubject.onError(ex);
            } finally {
                RealmLogger.close(realm);
            }
        } else {
            RealmUtil.executeTransaction(RealmLogger.getConfig(), new RealmUtil.BetterTransaction() {
                @Override
                public void execute(Realm realm) throws Exception {
                    AssigneeDB row = get(applyCommandsToRealmQuery(realm));
                    if (row != null) {
                        row.deleteFromRealm();
                    }
                    asyncSubject.onNext(true);
                    asyncSubject.onComplete();
                }
            });
        }
        return asyncSubject;
    }

    /**
     * Opens and closes its own Realm, so the row is copied out before the close; null means either
     * no match or an exception during the lookup.
     */
    public AssigneeDB get() {
        AssigneeDB result = null;
        Realm realm = null;
        try {
            realm = RealmLogger.getInstance();
            AssigneeDB subresult = get(applyCommandsToRealmQuery(realm));
            result = subresult != null ? realm.copyFromRealm(subresult) : null;
        } catch (Exception ex) {
            result = null;
        } finally {
            RealmLogger.close(realm);
        }
        return result;
    }

    /**
     * Returns a managed object tied to the given Realm, which the caller must keep open while
     * using it.
     */
    public AssigneeDB get(Realm realm) {
        return get(applyCommandsToRealmQuery(realm));
    }

    private AssigneeDB get(RealmQuery<AssigneeDB> query) {
        AssigneeDB result = query.findFirst();
        return result;
    }

    public Flowable<AssigneeDB> getAsync(Realm realm) {
        return getAsync(applyCommandsToRealmQuery(realm)).filter(RealmUtil.<AssigneeDB>filterNotNullRealmObject());
    }

    private Flowable<AssigneeDB> getAsync(RealmQuery<AssigneeDB> query) {
        if (Utilities.isUiThread()) {
            // On the UI thread the lookup runs in the background, and the Flowable keeps emitting
            // as the object loads and later changes.
            return query.findFirstAsync().<AssigneeDB>asFlowable().filter(RealmUtil.<AssigneeDB>filterValidRealmObject());
        } else {
            AssigneeDB result = query.findFirst();
            // Off the UI thread the row is read once. The result is one item or, with no match, an
            // empty Flowable that completes at once, with no later updates.
            return result != null ? Flowable.just(result) : Flowable.<AssigneeDB>empty();
        }
    }

}
