/*
 * Resolves the shared command list to at most one `MetaDB` row through `findFirst`, offering a
 * detached copy, a managed row, a `Flowable` and a delete. As in `MetaDBGetter`, `get()` and
 * `delete()` open and close their own Realm through `RealmLogger`, while `get(Realm)` and
 * `getAsync(Realm)` use the caller's instance.
 */
package com.syvavia.realm;

import com.syvavia.App.RealmLogger;
import com.syvavia.command.Command;
import com.syvavia.eko.Utils.RealmUtil;
import com.syvavia.eko.Utils.Utilities;
import com.syvavia.thread_.model.MetaDB;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.subjects.AsyncSubject;
import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.List;

/**
 * Single-row counterpart of MetaDBGetter. It shares the builder's command list, with any sort
 * among them, so "first" means the first row in that order, else in Realm's natural order.
 */
public class MetaDBSingleGetter {

    private final List<Command> commands;

    protected MetaDBSingleGetter(List<Command> commands) {
        this.commands = commands;
    }

    /**
     * The list is read at call time. No sort is applied here beyond any `SortCommand` already in
     * the list.
     */
    public RealmQuery<MetaDB> applyCommandsToRealmQuery(Realm realm) {
        final RealmQuery<MetaDB> realmQuery = realm.where(MetaDB.class);
        for (Command command : commands) {
            command.execute(realmQuery);
        }
        return realmQuery;
    }

    /**
     * Deletes only the first matching row. If nothing matches, nothing is deleted.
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
                                                      MetaDB row = get(applyCommandsToRealmQuery(realm));
                                                      if (row != null) row.deleteFromRealm();
                                                      // Emits true even when no row matched, so true means
                                                      // the transaction ran, not that a row was removed.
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
                        });
            } catch (Exception e) {
                // Failures while opening the Realm or queuing the transaction also end the subject
                // with an error.
                asyncSubject.onError(e);
            } finally {
                RealmLogger.close(realm);
            }
        } else {
            // Runs synchronously; because `AsyncSubject` replays, subscribers that arrive after
            // `delete()` returns still receive true.
            RealmUtil.executeTransaction(RealmLogger.getConfig(), new RealmUtil.BetterTransaction() {
                @Override
                public void execute(Realm realm) throws Exception {
                    MetaDB row = get(applyCommandsToRealmQuery(realm));
                    if (row != null) row.deleteFromRealm();
                    asyncSubject.onNext(true);
                    asyncSubject.onComplete();
                }
            });
        }
        return asyncSubject;
    }

    /**
     * Returns a detached copy of the first match, or null. Null also comes back on any exception,
     * so a failure looks like no match.
     */
    public MetaDB get() {
        Realm realm = null;
        try {
            realm = RealmLogger.getInstance();
            final MetaDB realmResult = this.get(applyCommandsToRealmQuery(realm));
            if (realmResult != null) {
                return realm.copyFromRealm(realmResult);
            } else {
                return null;
            }
        } catch (Exception e) {
            return null;
        } finally {
            RealmLogger.close(realm);
        }
    }

    /**
     * Returns a managed row tied to the caller's Realm, or null if nothing matches.
     */
    public MetaDB get(Realm realm) {
        final RealmQuery<MetaDB> realmQuery = applyCommandsToRealmQuery(realm);
        return get(realmQuery);
    }

    private MetaDB get(RealmQuery<MetaDB> realmQuery) {
        return realmQuery.findFirst();
    }

    /**
     * There is no `acceptEmpty` option here; every emission passes
     * `RealmUtil.filterNotNullRealmObject()`.
     */
    public Flowable<MetaDB> getAsync(Realm realm) {
        return getAsync(
                applyCommandsToRealmQuery(realm))
                .filter(RealmUtil.filterNotNullRealmObject());
    }

    private Flowable<MetaDB> getAsync(final RealmQuery<MetaDB> realmQuery) {
        // On the UI thread, `findFirstAsync` returns an object that loads later; `asFlowable`
        // emits it on load and on changes, each time filtered by
        // `RealmUtil.filterValidRealmObject()`.
        if (Utilities.isUiThread()) {
            return
                    realmQuery
                            .findFirstAsync()
                            .<MetaDB>asFlowable()
                            .filter(RealmUtil.filterValidRealmObject());
        } else {
            // Off the UI thread this is a single synchronous lookup. If no row matches, findFirst
            // gives null, and the Flowable is empty.
            MetaDB object = realmQuery.findFirst();
            return object != null ? Flowable.just(object) : Flowable.<MetaDB>empty();
        }
    }
}
