package com.syvavia.realm;

import com.syvavia.App.RealmLogger;
import com.syvavia.command.Command;
import com.syvavia.eko.Utils.RealmUtil;
import com.syvavia.eko.Utils.Utilities;
import com.syvavia.hub.HubMemberDB;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.subjects.AsyncSubject;
import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.List;

/**
 * Query wrapper that resolves its command chain to at most one HubMemberDB row, via findFirst.
 */
public class HubMemberDBSingleGetter {

    private final List<Command> commands;
    
    protected HubMemberDBSingleGetter(List<Command> commands) {
        // The list is kept by reference, not copied, so it is shared with whoever passed it in.
        this.commands = commands;
    }

    /**
    * Allows an HubMemberDBSetter instance to take over
    * the command chain of this singular HubMemberDBGetter instance.
    */
    public HubMemberDBSetter edit() {
        // Hands over the same command list; conditions added through the setter are seen here too,
        // since both hold one list.
        return HubMemberDBSetter.with(commands);
    }

    /**
     * Commands run in list order on a fresh query, so an OR marker must sit between the two
     * conditions it joins.
     */
    public RealmQuery<HubMemberDB> applyCommandsToRealmQuery(Realm realm) {
        RealmQuery<HubMemberDB> realmQuery = realm.where(HubMemberDB.class);

        for (Command command : commands) {
            command.execute(realmQuery);
        }

        return realmQuery;
    }

    /**
     * Asynchronously deletes a single object.
     */
    public Observable<Boolean> delete() {
        final AsyncSubject<Boolean> asyncSubject = AsyncSubject.create();

        // On the UI thread the write goes through executeTransactionAsync and the subject
        // completes from the success callback. Elsewhere the transaction runs inline before this
        // method returns.
        if (Utilities.isUiThread()) {
            Realm realm = null;
            try {
                realm = RealmLogger.getInstance();
                realm.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        HubMemberDB row = get(applyCommandsToRealmQuery(realm));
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
                // Closing here only releases this thread's instance; the async transaction opens
                // its own realm on a background thread.
                RealmLogger.close(realm);
            }
        } else {
            RealmUtil.executeTransaction(RealmLogger.getConfig(),
            new RealmUtil.BetterTransaction() {
                @Override
                public void execute(Realm realm) throws Exception {
                    HubMemberDB row = get(applyCommandsToRealmQuery(realm));
                    if (row != null) row.deleteFromRealm();

                    asyncSubject.onNext(true);
                    // AsyncSubject emits only the last value, and only once it completes; without
                    // onComplete subscribers would get nothing.
                    asyncSubject.onComplete();
                }
            });
        }
        
        return asyncSubject;
    }

    /**
     * Gets a single object synchronously.
     */
    public HubMemberDB get() {
        final HubMemberDB result;
        
        Realm realm = null;
        try {
            realm = RealmLogger.getInstance();

            HubMemberDB object = get(applyCommandsToRealmQuery(realm));
        
            // The row is copied out before the realm closes in finally, since a managed object is
            // unusable after close. A missing row gives null.
            result = (object != null ? realm.copyFromRealm(object) : null);
        } catch (Exception e) {
            // Any failure while opening or querying is swallowed and reported as null, the same as
            // no match.
            return null;
        } finally {
            RealmLogger.close(realm);
        }

        return result;
    }

    /**
     * Applies query statements from this getter to the provided realm, then runs query synchronously on it.
     */
    public HubMemberDB get(Realm realm) {
        // The result stays managed and tied to the caller's realm; the caller owns that realm and
        // must not close it while using the object.
        return get(applyCommandsToRealmQuery(realm));
    }

    /**
     * Runs query synchronously.
     */
    private HubMemberDB get(RealmQuery<HubMemberDB> realmQuery) {
        return realmQuery.findFirst();
    }

    /**
     * Applies query statements from this getter to the provided realm, then runs query asynchronously on it.
     */
    public Flowable<HubMemberDB> getAsync(Realm realm) {
        return getAsync(applyCommandsToRealmQuery(realm))
                .filter(RealmUtil.<HubMemberDB>filterNotNullRealmObject());
    }

    /**
     * Runs query asynchronously.
     *
     * Remember to call filter operator on it to avoid sending empty objects.
     */
    private Flowable<HubMemberDB> getAsync(RealmQuery<HubMemberDB> realmQuery) {
        // Off the UI thread there is no looper for async queries, so a single synchronous result
        // is emitted once and never updates.
        if (Utilities.isUiThread()) {
            return realmQuery
                .findFirstAsync().<HubMemberDB>asFlowable()
                .filter(RealmUtil.<HubMemberDB>filterValidRealmObject());
        } else {
            // findFirst may return null here, which Flowable.just rejects, so no match gives an
            // empty Flowable instead.
            HubMemberDB object = realmQuery.findFirst();
            return object != null ? Flowable.just(object) : Flowable.<HubMemberDB>empty();
        }
    }

}
