/*
 * Runs a command list from UnlockBoardDBGetter to reach at most one UnlockBoardDB row, the first
 * the query finds, and reads, deletes or edits it. Each operation replays the commands onto a
 * fresh query. Any sort set through first() arrives as a SortCommand at the end of the list. The
 * synchronous get opens and closes its own Realm and returns a detached copy, while the
 * Realm-taking overloads return managed objects bound to the caller's Realm.
 */
package com.syvavia.realm;

import com.syvavia.App.RealmLogger;
import com.syvavia.Models.UnlockBoardDB;
import com.syvavia.command.Command;
import com.syvavia.eko.Utils.RealmUtil;
import com.syvavia.eko.Utils.Utilities;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.subjects.AsyncSubject;
import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.List;

public class UnlockBoardDBSingleGetter {
    private final List<Command> commands;

    protected UnlockBoardDBSingleGetter(List<Command> commands) {
        this.commands = commands;
    }

    /**
     * The setter receives the whole command list and updates every row it matches, not only the
     * first one.
     */
    public UnlockBoardDBSetter edit() {
        return UnlockBoardDBSetter.with(this.commands);
    }

    public RealmQuery<UnlockBoardDB> applyCommandsToRealmQuery(Realm realm) {
        // Each call starts a new query, so the commands run once per operation and against
        // whichever Realm is passed in.
        RealmQuery<UnlockBoardDB> realmQuery = realm.where(UnlockBoardDB.class);

        for (Command command : this.commands) {
            command.execute(realmQuery);
        }

        return realmQuery;
    }

    /**
     * Emits true after deleting the first match. If nothing matches, nothing is deleted.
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
                        UnlockBoardDB row = get(applyCommandsToRealmQuery(realm));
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
                    UnlockBoardDB row = get(applyCommandsToRealmQuery(realm));
                    if (row != null) row.deleteFromRealm();
                    asyncSubject.onNext(true);
                    asyncSubject.onComplete();
                }
            });
        }

        return asyncSubject;
    }

    /**
     * Returns null both when no row matches and when opening the Realm or running the query
     * throws.
     */
    public UnlockBoardDB get() {
        Realm realm = null;

        try {
            realm = RealmLogger.getInstance();
            UnlockBoardDB realmObject = this.get(this.applyCommandsToRealmQuery(realm));

            // The copy stays readable after the finally block closes the Realm.
            return (realmObject != null) ? realm.copyFromRealm(realmObject) : null;
        } catch (Exception e) {
            return null;
        } finally {
            RealmLogger.close(realm);
        }
    }

    /**
     * Returns the managed row, or null if none matches. The row is valid only while the caller's
     * Realm is open.
     */
    public UnlockBoardDB get(Realm realm) {
        return this.get(this.applyCommandsToRealmQuery(realm));
    }

    private UnlockBoardDB get(RealmQuery<UnlockBoardDB> realmQuery) {
        return realmQuery.findFirst();
    }

    public Flowable<UnlockBoardDB> getAsync(Realm realm) {
        // This filter is applied after both the UI-thread and the non-UI-thread paths.
        return this.getAsync(this.applyCommandsToRealmQuery(realm)).filter(RealmUtil.filterNotNullRealmObject());
    }

    private Flowable<UnlockBoardDB> getAsync(RealmQuery<UnlockBoardDB> realmQuery) {
        if (Utilities.isUiThread()) {
            // findFirstAsync returns an object at once, loads it in the background and emits again
            // when it changes. If no row matches, it loads as invalid, and
            // RealmUtil.filterValidRealmObject screens those emissions.
            return realmQuery.findFirstAsync().<UnlockBoardDB>asFlowable().filter(RealmUtil.filterValidRealmObject());
        } else {
            UnlockBoardDB object = realmQuery.findFirst();
            // Flowable.just rejects null, so a missing row becomes an empty Flowable that
            // completes without items.
            return object != null ? Flowable.just(object) : Flowable.<UnlockBoardDB>empty();
        }
    }
}
