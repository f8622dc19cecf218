package com.syvavia.realm;

import com.syvavia.App.RealmLogger;
import com.syvavia.acknowledge.model.AcknowledgeUserDB;
import com.syvavia.command.Command;
import com.syvavia.eko.Utils.RealmUtil;
import com.syvavia.eko.Utils.Utilities;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.subjects.AsyncSubject;
import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.List;

/**
 * Works on the first AcknowledgeUserDB matched by a command list that it shares with the getter.
 */
public class AcknowledgeUserDBSingleGetter {

    private final List<Command> commands;

    protected AcknowledgeUserDBSingleGetter(List<Command> commands) {
        this.commands = commands;
    }

    /**
     * Edit the objects matching to the
     * saved set of commands
     **/
    public AcknowledgeUserDBSetter edit() {
        // The setter gets the same command list, so it edits every object the query matches, not
        // only the first.
        return AcknowledgeUserDBSetter.with(commands);
    }

    /**
     * Build a RealmQuery from the saved set of commands
     **/
    public RealmQuery<AcknowledgeUserDB> applyCommandsToRealmQuery(Realm realm) {
        RealmQuery<AcknowledgeUserDB> realmQuery = realm.where(AcknowledgeUserDB.class);
        for (Command command : commands) {
            command.execute(realmQuery);
        }

        return realmQuery;
    }

    /**
     * Delete the first object matching to the
     * saved set of commands
     **/
    public Observable<Boolean> delete() {
        // We use Observer pattern
        final AsyncSubject<Boolean> asyncSubject = AsyncSubject.create();

        // On the UI thread the transaction is run asynchronously
        if (Utilities.isUiThread()) {
            Realm realm = null;
            try {
                realm = RealmLogger.getInstance();
                realm.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        AcknowledgeUserDB row = get(applyCommandsToRealmQuery(realm));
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
                    AcknowledgeUserDB row = get(applyCommandsToRealmQuery(realm));
                    if (row != null) row.deleteFromRealm();
                    asyncSubject.onNext(true);
                    asyncSubject.onComplete();
                }
            });
        }

        return asyncSubject;
    }

    /**
     * Execute all commands that you put in to a AcknowledgeUserDB Realm Query and get the
     * resulted object.
     **/
    public AcknowledgeUserDB get() {
        // Returns a detached copy, so the object stays usable after the Realm instance is closed
        // in finally. Any exception, as well as no match, gives null.
        Realm realm = null;
        AcknowledgeUserDB object = null;
        try {
            realm = RealmLogger.getInstance();
            object = get(applyCommandsToRealmQuery(realm));
            if (object != null) {
                object = realm.copyFromRealm(object);
            }
        } catch (Exception e) {
            object = null;
        } finally {
            RealmLogger.close(realm);
        }

        return object;
    }

    /**
     * Execute all commands that you put in to a AcknowledgeUserDB Realm Query and get the
     * resulted object.
     **/
    public AcknowledgeUserDB get(Realm realm) {
        // Returns a managed object tied to the caller's Realm instance and thread. It is null when
        // nothing matches.
        return get(applyCommandsToRealmQuery(realm));
    }

    private AcknowledgeUserDB get(RealmQuery<AcknowledgeUserDB> realmQuery) {
        AcknowledgeUserDB object = realmQuery.findFirst();

        return object;
    }

    /**
     * Execute all commands that you put in to a AcknowledgeUserDB Realm Query Asynchronously and get the
     * resulted object.
     **/
    public Flowable<AcknowledgeUserDB> getAsync(Realm realm) {
        // Null results are filtered out, so the Flowable emits nothing when there is no match.
        return getAsync(applyCommandsToRealmQuery(realm))
                .filter(RealmUtil.<AcknowledgeUserDB>filterNotNullRealmObject());
    }

    private Flowable<AcknowledgeUserDB> getAsync(RealmQuery<AcknowledgeUserDB> realmQuery) {

        if (Utilities.isUiThread()) {
            // findFirstAsync first emits a placeholder that is not yet loaded. The valid-object
            // filter skips it until the query is done.
            return realmQuery.findFirstAsync().<AcknowledgeUserDB>asFlowable()
                    .filter(RealmUtil.<AcknowledgeUserDB>filterValidRealmObject());
        } else {
            // Off the UI thread the query runs synchronously and emits at most once.
            AcknowledgeUserDB object = realmQuery.findFirst();
            return object != null ? Flowable.just(object) : Flowable.<AcknowledgeUserDB>empty();
        }
    }
}
