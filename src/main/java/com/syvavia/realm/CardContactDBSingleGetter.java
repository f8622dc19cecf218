/*
 * Finds CardContactDB rows selected by a list of query commands and offers synchronous, reactive
 * and delete access to the first match. Each lookup builds its query through
 * applyCommandsToRealmQuery, which starts from all rows, runs the commands in list order and then
 * takes findFirst. edit() passes the same command list to a CardContactDBSetter, so an edit
 * reaches every matched row, not only the first.
 */
package com.syvavia.realm;

import com.syvavia.App.RealmLogger;
import com.syvavia.card.data.realm.CardContactDB;
import com.syvavia.command.Command;
import com.syvavia.eko.Utils.RealmUtil;
import com.syvavia.eko.Utils.Utilities;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.subjects.AsyncSubject;
import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.List;

public class CardContactDBSingleGetter {

    private final List<Command> commands;

    protected CardContactDBSingleGetter(List<Command> commands) {
        this.commands = commands;
    }


    /**
     * The setter gets this exact list object, so both share one selection.
     */
    public CardContactDBSetter edit() {
        return CardContactDBSetter.with(commands);
    }

    /**
     * Public so callers can narrow the query further. The query belongs to the given Realm, which
     * must stay open while the query is used.
     */
    public RealmQuery<CardContactDB> applyCommandsToRealmQuery(Realm realm) {
        RealmQuery<CardContactDB> query = realm.where(CardContactDB.class);

        for (Command command : commands) {
            command.execute(query);
        }

        return query;
    }

    /**
     * Emits true and completes once the first matched row is deleted; if nothing matches, nothing
     * is deleted and it still completes.
     */
    public Observable<Boolean> delete() {
        final AsyncSubject<Boolean> asyncSubject = AsyncSubject.create();

        // UI-thread calls delete in an async transaction and complete from OnSuccess. Other
        // threads hand the block to RealmUtil, which emits and completes inside it.
        if (Utilities.isUiThread()) {
            Realm realm = null;
            try {
                realm = RealmLogger.getInstance();
                realm.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        // Uses the background transaction's Realm, not the one opened above.
                        CardContactDB row = get(applyCommandsToRealmQuery(realm));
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
                    CardContactDB row = get(applyCommandsToRealmQuery(realm));
                    if (row != null) row.deleteFromRealm();
                    asyncSubject.onNext(true);
                    asyncSubject.onComplete();
                }
            });
        }

        return asyncSubject;
    }

    /**
     * Opens and closes its own Realm and returns a detached copy, so the result stays usable after
     * the close. Null means either no match or an exception that was swallowed here.
     */
    public CardContactDB get() {
        Realm realm = null;
        try {
            realm = RealmLogger.getInstance();
            CardContactDB model = get(applyCommandsToRealmQuery(realm));
            return model != null ? realm.copyFromRealm(model) : null;
        } catch (Exception e) {
            return null;
        } finally {
            RealmLogger.close(realm);
        }
    }

    /**
     * Returns the managed row, or null with no match. The row is tied to the caller's Realm and
     * thread, and the caller is responsible for closing that Realm.
     */
    public CardContactDB get(Realm realm) {
        return get(applyCommandsToRealmQuery(realm));
    }

    private CardContactDB get(RealmQuery<CardContactDB> realmQuery) {
        return realmQuery.findFirst();
    }

    /**
     * The not-null filter applies to whichever branch the private overload takes.
     */
    public Flowable<CardContactDB> getAsync(Realm realm) {
        return getAsync(applyCommandsToRealmQuery(realm)).filter(RealmUtil.filterNotNullRealmObject());
    }

    private Flowable<CardContactDB> getAsync(RealmQuery<CardContactDB> realmQuery) {
        if (Utilities.isUiThread()) {
            // findFirstAsync returns at once with an object that loads later. The Flowable emits
            // as that object changes, and each emission passes through
            // RealmUtil.filterValidRealmObject.
            return realmQuery.findFirstAsync().<CardContactDB>asFlowable().filter(RealmUtil.filterValidRealmObject());
        } else {
            // A synchronous result may be null here; no match gives an empty Flowable.
            CardContactDB object = realmQuery.findFirst();
            return object != null ? Flowable.just(object) : Flowable.<CardContactDB>empty();
        }
    }
}
