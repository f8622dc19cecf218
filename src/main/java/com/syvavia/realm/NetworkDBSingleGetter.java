/*
 * Reads, watches and deletes the first NetworkDB row that a list of query commands matches, and
 * passes the same commands to NetworkDBSetter for updates. Each operation rebuilds the query
 * through applyCommandsToRealmQuery on the Realm it is given and then takes the first result. The
 * no-argument get returns an unmanaged copy and closes its own Realm, while the variants that take
 * a Realm return managed objects tied to the caller's open Realm. delete uses the same split as
 * the creators: an async transaction on the UI thread and RealmUtil.executeTransaction on other
 * threads.
 */
package com.syvavia.realm;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.syvavia.App.RealmLogger;
import com.syvavia.Models.NetworkDB;
import com.syvavia.command.Command;
import com.syvavia.eko.Utils.RealmUtil;
import com.syvavia.eko.Utils.Utilities;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.subjects.AsyncSubject;
import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.List;

public class NetworkDBSingleGetter {

    private final List<Command> commands;

    protected NetworkDBSingleGetter(List<Command> commands) {
        this.commands = commands;
    }

    /**
     * The setter reuses this list, so it updates every row the commands match, whereas get and
     * delete act only on the first match.
     */
    public NetworkDBSetter edit() {
        return NetworkDBSetter.with(commands);
    }

    @NonNull
    public RealmQuery<NetworkDB> applyCommandsToRealmQuery(@NonNull Realm realm) {
        RealmQuery<NetworkDB> realmQuery = realm.where(NetworkDB.class);
        for (Command command : this.commands) {
            command.execute(realmQuery);
        }
        return realmQuery;
    }

    /**
     * Emits true whether or not a row was found, and only the first match is removed.
     * deleteFromRealm is called inside the transaction because it needs one.
     */
    public Observable<Boolean> delete() {
        final AsyncSubject<Boolean> asyncSubject = AsyncSubject.create();
        if (Utilities.isUiThread()) {
            Realm realm = null;
            try {
                realm = RealmLogger.getInstance();
                realm.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(@android.support.annotation.NonNull Realm realm) {
                        NetworkDB row = get(applyCommandsToRealmQuery(realm));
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
                    NetworkDB row = get(applyCommandsToRealmQuery(realm));
                    if (row != null) row.deleteFromRealm();
                    asyncSubject.onNext(true);
                    asyncSubject.onComplete();
                }
            });
        }
        return asyncSubject;
    }

    @Nullable
    public NetworkDB get() {
        // The return expression, including copyFromRealm, is evaluated before finally closes the
        // Realm, so the caller gets an unmanaged copy. Any exception returns null, the same result
        // as no match.
        Realm realm = null;
        try {
            realm = RealmLogger.getInstance();
            NetworkDB result = get(applyCommandsToRealmQuery(realm));
            return result != null ? realm.copyFromRealm(result) : null;
        } catch (Exception e) {
            return null;
        } finally {
            RealmLogger.close(realm);
        }
    }

    @Nullable
    public NetworkDB get(@NonNull Realm realm) {
        return get(applyCommandsToRealmQuery(realm));
    }

    @Nullable
    private NetworkDB get(RealmQuery<NetworkDB> realmQuery) {
        return realmQuery.findFirst();
    }

    @NonNull
    public Flowable<NetworkDB> getAsync(@NonNull Realm realm) {
        return getAsync(applyCommandsToRealmQuery(realm)).filter(RealmUtil.<NetworkDB>filterNotNullRealmObject());
    }

    @NonNull
    private Flowable<NetworkDB> getAsync(RealmQuery<NetworkDB> realmQuery) {
        if (Utilities.isUiThread()) {
            // findFirstAsync needs a Looper thread, and asFlowable emits again whenever the row
            // changes, so this stream stays open, unlike the single-shot stream below.
            return realmQuery.findFirstAsync().<NetworkDB>asFlowable().filter(RealmUtil.<NetworkDB>filterValidRealmObject());
        }
        // Off the UI thread the lookup runs synchronously, and any single result is emitted.
        NetworkDB object = realmQuery.findFirst();
        return object != null ? Flowable.just(object) : Flowable.<NetworkDB>empty();
    }
}
