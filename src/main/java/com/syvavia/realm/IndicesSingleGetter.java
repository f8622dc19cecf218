/*
 * Finds the first Indices row matching a command list handed over by IndicesGetter.first(), and
 * can delete that row, return a detached copy, return the managed row on a caller's Realm, or
 * stream it. Each operation rebuilds the query from the same commands on whichever Realm it runs
 * in, and since the list is the parent getter's own object, commands added there later also change
 * this query.
 */
package com.syvavia.realm;

import com.syvavia.App.RealmLogger;
import com.syvavia.command.Command;
import com.syvavia.eko.Utils.RealmUtil;
import com.syvavia.eko.Utils.Utilities;
import com.syvavia.thread_.view.Indices;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.subjects.AsyncSubject;
import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.List;

public class IndicesSingleGetter {

    /**
     * Kept by reference; any SortCommand added by first() runs here with the other commands before
     * findFirst.
     */
    private final List<Command> commands;
    
    protected IndicesSingleGetter(List<Command> commands) {
        this.commands = commands;
    }

    public RealmQuery<Indices> applyCommandsToRealmQuery(Realm realm) {
        RealmQuery<Indices> realmQuery = realm.where(Indices.class);

        for (Command command : commands) {
            command.execute(realmQuery);
        }

        return realmQuery;
    }

    /**
     * Asynchronously deletes a single object.
     */
    public Observable<Boolean> delete() {
        // Subscribers get the single true value only when the subject completes, or just the
        // error.
        final AsyncSubject<Boolean> asyncSubject = AsyncSubject.create();

        if (Utilities.isUiThread()) {
            Realm realm = null;
            try {
                realm = RealmLogger.getInstance();
                realm.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        Indices row = get(applyCommandsToRealmQuery(realm));
                        // No match is not an error: nothing is deleted and true is still emitted.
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

            } catch (Exception exc) {
                asyncSubject.onError(exc);
            } finally {
                RealmLogger.close(realm);
            }
        } else {
            RealmUtil.executeTransaction(RealmLogger.getConfig(),
            new RealmUtil.BetterTransaction() {
                @Override
                public void execute(Realm realm) throws Exception {
                    Indices row = get(applyCommandsToRealmQuery(realm));
                    if (row != null) row.deleteFromRealm();

                    asyncSubject.onNext(true);
                    asyncSubject.onComplete();
                }
            });
        }
        
        return asyncSubject;
    }

    /**
     * Gets a single object synchronously.
     */
    public Indices get() {
        final Indices result;
        
        Realm realm = null;
        try {
            realm = RealmLogger.getInstance();

            Indices object = get(applyCommandsToRealmQuery(realm));
        
            // copyFromRealm detaches the row so it outlives the Realm closed in finally; no match
            // stays null.
            result = (object != null ? realm.copyFromRealm(object) : null);
        } catch (Exception e) {
            // Any exception also yields null, so a failed read looks the same as a missing row.
            return null;
        } finally {
            RealmLogger.close(realm);
        }

        return result;
    }

    /**
     * Applies query statements from this getter to the provided realm, then runs query synchronously on it.
     */
    public Indices get(Realm realm) {
        // Returns the managed row, or null, tied to the caller's Realm and thread.
        return get(applyCommandsToRealmQuery(realm));
    }

    /**
     * Runs query synchronously.
     */
    private Indices get(RealmQuery<Indices> realmQuery) {
        return realmQuery.findFirst();
    }

    /**
     * Applies query statements from this getter to the provided realm, then runs query asynchronously on it.
     */
    public Flowable<Indices> getAsync(Realm realm) {
        // Emissions must also pass filterNotNullRealmObject here, on top of the validity filter
        // the UI-thread path applies.
        return getAsync(applyCommandsToRealmQuery(realm))
                .filter(RealmUtil.<Indices>filterNotNullRealmObject());
    }

    /**
     * Runs query asynchronously.
     *
     * Remember to call filter operator on it to avoid sending empty objects.
     */
    private Flowable<Indices> getAsync(RealmQuery<Indices> realmQuery) {
        if (Utilities.isUiThread()) {
            // findFirstAsync returns an object that is not yet loaded; asFlowable emits as it
            // loads and changes, and filterValidRealmObject screens each emission.
            return realmQuery
                .findFirstAsync().<Indices>asFlowable()
                .filter(RealmUtil.<Indices>filterValidRealmObject());
        } else {
            // A null findFirst result here gives an empty stream.
            Indices object = realmQuery.findFirst();
            return (object != null ? Flowable.just(object) : Flowable.<Indices>empty());
        }
    }

}
