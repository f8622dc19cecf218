/*
 * Works on at most one StickerDB row by replaying the command list it receives and taking
 * findFirst. When the list came from StickerDBGetter.first(), any ordering arrives as a
 * SortCommand inside it. get() returns a detached copy, get(Realm) returns the live object,
 * getAsync streams it, delete() removes it inside a transaction, and edit() passes the same
 * commands to StickerDBSetter. edit() does not limit the setter to this single row, because the
 * setter updates every row the commands match.
 */
package com.syvavia.realm;

import com.syvavia.App.RealmLogger;
import com.syvavia.command.Command;
import com.syvavia.eko.Utils.RealmUtil;
import com.syvavia.eko.Utils.Utilities;
import com.syvavia.model.StickerDB;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.subjects.AsyncSubject;
import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.List;

/**
 * Works on the first row matching the commands, in the order of a sort among them.
 */
public class StickerDBSingleGetter {

    /**
     * This is the list built by StickerDBGetter, shared by reference.
     */
    private final List<Command> commands;

    protected StickerDBSingleGetter(List<Command> commands) {
        this.commands = commands;
    }

    public StickerDBSetter edit() {
        return StickerDBSetter.with(commands);
    }

    /**
     * No separate sort step exists here, so ordering applies only if a SortCommand is in the list.
     */
    public RealmQuery<StickerDB> applyCommandsToRealmQuery(Realm realm) {
        final RealmQuery<StickerDB> realmQuery = realm.where(StickerDB.class);
        for (Command command : commands) {
            command.execute(realmQuery);
        }
        return realmQuery;
    }

    /**
     * Deletes the first match of findFirst; when nothing matches, nothing is deleted.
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
                        StickerDB row = get(applyCommandsToRealmQuery(realm));
                        if (row != null) row.deleteFromRealm();
                        // true is emitted even when row was null, so the value does not tell
                        // whether anything was removed.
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
                // Catches failures in opening the Realm or scheduling the transaction and reports
                // them as onError.
                asyncSubject.onError(e);
            } finally {
                RealmLogger.close(realm);
            }
        } else {
            RealmUtil.executeTransaction(RealmLogger.getConfig(), new RealmUtil.BetterTransaction() {
                @Override
                public void execute(Realm realm) throws Exception {
                    StickerDB row = get(applyCommandsToRealmQuery(realm));
                    if (row != null) row.deleteFromRealm();
                    asyncSubject.onNext(true);
                    asyncSubject.onComplete();
                }
            });
        }
        return asyncSubject;
    }

    /**
     * Returns null both when nothing matches and when any exception occurs. A found row is copied
     * out of Realm before the Realm is closed in finally.
     */
    public StickerDB get() {
        Realm realm = null;
        try {
            realm = RealmLogger.getInstance();
            final StickerDB stickerDB = get(applyCommandsToRealmQuery(realm));
            return stickerDB != null ? realm.copyFromRealm(stickerDB) : null;
        } catch (Exception e) {
            return null;
        } finally {
            RealmLogger.close(realm);
        }
    }

    /**
     * The result is live and bound to the caller's Realm, and it is null when no row matches.
     */
    public StickerDB get(Realm realm) {
        return get(applyCommandsToRealmQuery(realm));
    }

    private StickerDB get(RealmQuery<StickerDB> realmQuery) {
        return realmQuery.findFirst();
    }

    /**
     * RealmUtil.filterNotNullRealmObject is applied on top of whichever stream the private
     * overload returns.
     */
    public Flowable<StickerDB> getAsync(Realm realm) {
        return getAsync(applyCommandsToRealmQuery(realm)).filter(RealmUtil.<StickerDB>filterNotNullRealmObject());
    }

    private Flowable<StickerDB> getAsync(RealmQuery<StickerDB> realmQuery) {
        if (Utilities.isUiThread()) {
            // findFirstAsync returns its object before the query has run. Emissions are passed on
            // only when RealmUtil.filterValidRealmObject accepts them.
            return realmQuery.findFirstAsync()
                    .<StickerDB>asFlowable()
                    .filter(RealmUtil.<StickerDB>filterValidRealmObject());
        } else {
            // Flowable.just rejects null, so off the UI thread a query with no match gives an empty
            // Flowable.
            StickerDB object = realmQuery.findFirst();
            return object != null ? Flowable.just(object) : Flowable.<StickerDB>empty();
        }
    }

}
