/*
 * Finds CardDB rows through a list of query commands and exposes the first match synchronously, as
 * a Flowable, or for deletion, plus an editor over the same selection. Each lookup starts from all
 * CardDB rows, runs every command on the query in list order, and then calls findFirst. edit()
 * hands this same list to a CardDBSetter, which updates every matched row rather than only the
 * first.
 */
package com.syvavia.realm;

import com.syvavia.App.RealmLogger;
import com.syvavia.card.data.realm.CardDB;
import com.syvavia.command.Command;
import com.syvavia.eko.Utils.RealmUtil;
import com.syvavia.eko.Utils.Utilities;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.subjects.AsyncSubject;
import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.List;

public class CardDBSingleGetter {

    private final List<Command> commands;

    protected CardDBSingleGetter(List<Command> commands) {
        this.commands = commands;
    }


    /**
     * Passes this getter's own list object, so the setter and the getter share one selection.
     */
    public CardDBSetter edit() {
        return CardDBSetter.with(commands);
    }

    /**
     * Public so callers can narrow the query further. The query belongs to the given Realm, which
     * must stay open while the query is used.
     */
    public RealmQuery<CardDB> applyCommandsToRealmQuery(Realm realm) {
        RealmQuery<CardDB> query = realm.where(CardDB.class);

        for (Command command : commands) {
            command.execute(query);
        }

        return query;
    }

    /**
     * Deletes only the first matched row and emits true; with no match nothing is deleted.
     */
    public Observable<Boolean> delete() {
        final AsyncSubject<Boolean> asyncSubject = AsyncSubject.create();

        // UI-thread calls run the delete in an async transaction and complete from OnSuccess.
        // Other threads run it through RealmUtil, which emits and completes inside the block.
        if (Utilities.isUiThread()) {
            Realm realm = null;
            try {
                realm = RealmLogger.getInstance();
                realm.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        // Queries the transaction's own Realm, not the one opened above.
                        CardDB row = get(applyCommandsToRealmQuery(realm));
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
                    CardDB row = get(applyCommandsToRealmQuery(realm));
                    if (row != null) row.deleteFromRealm();
                    asyncSubject.onNext(true);
                    asyncSubject.onComplete();
                }
            });
        }

        return asyncSubject;
    }

    /**
     * Opens and closes its own Realm and returns a detached copy. Null covers both no match and
     * any swallowed exception.
     */
    public CardDB get() {
        Realm realm = null;
        try {
            realm = RealmLogger.getInstance();
            CardDB model = get(applyCommandsToRealmQuery(realm));
            return model != null ? realm.copyFromRealm(model) : null;
        } catch (Exception e) {
            return null;
        } finally {
            RealmLogger.close(realm);
        }
    }

    /**
     * Returns the managed row, or null. The row is tied to the caller's Realm and thread, and the
     * caller must close that Realm.
     */
    public CardDB get(Realm realm) {
        return get(applyCommandsToRealmQuery(realm));
    }

    private CardDB get(RealmQuery<CardDB> realmQuery) {
        return realmQuery.findFirst();
    }

    /**
     * The not-null filter runs after either branch of the private overload.
     */
    public Flowable<CardDB> getAsync(Realm realm) {
        return getAsync(applyCommandsToRealmQuery(realm)).filter(RealmUtil.filterNotNullRealmObject());
    }

    /**
     * On the UI thread the result is loaded asynchronously and invalid placeholders are dropped;
     * off it the query runs at once, and no match gives an empty Flowable.
     */
    private Flowable<CardDB> getAsync(RealmQuery<CardDB> realmQuery) {
        if (Utilities.isUiThread()) {
            return realmQuery.findFirstAsync().<CardDB>asFlowable().filter(RealmUtil.filterValidRealmObject());
        } else {
            CardDB object = realmQuery.findFirst();
            return object != null ? Flowable.just(object) : Flowable.<CardDB>empty();
        }
    }
}
