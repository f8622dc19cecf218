/*
 * Looks up, deletes or edits ComponentDB rows selected by a fixed list of filter commands. Every
 * operation builds a fresh query on the Realm it is given by applying the commands in order. Reads
 * and delete act only on the first match, while edit passes the same commands to
 * ComponentDBSetter, which updates every match. get() returns a detached copy from a Realm it
 * opens and closes itself; get(Realm) and getAsync return objects managed by the caller's Realm.
 */
package com.syvavia.realm;

import com.syvavia.App.RealmLogger;
import com.syvavia.card.data.realm.ComponentDB;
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
 * ComponentDBSingleGetter
 * <p>
 * Use this class for getting ComponentDB, either getting by Async / fixed
 * <p>
 * Also allow to set and edit ComponentDB
 *
 */

public class ComponentDBSingleGetter {

    private final List<Command> commands;

    protected ComponentDBSingleGetter(List<Command> commands) {
        this.commands = commands;
    }

    /**
     * Edits apply to all matching rows, not only the one that get returns.
     */
    public ComponentDBSetter edit() {
        return ComponentDBSetter.with(commands);
    }

    /**
     * A new query is built per call because a RealmQuery belongs to the Realm, and so the thread,
     * that created it.
     */
    public RealmQuery<ComponentDB> applyCommandsToRealmQuery(Realm realm) {
        RealmQuery<ComponentDB> realmQuery = realm.where(ComponentDB.class);
        for (Command command : commands) {
            command.execute(realmQuery);
        }
        return realmQuery;
    }

    /**
     * Emits true whether or not a row matched, so the value does not show that anything was
     * removed; failures arrive through onError. Uses the same UI-thread split as
     * ComponentDBSetter.execute.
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
                        ComponentDB row = get(applyCommandsToRealmQuery(realm));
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
                    ComponentDB row = get(applyCommandsToRealmQuery(realm));
                    if (row != null) row.deleteFromRealm();
                    asyncSubject.onNext(true);
                    asyncSubject.onComplete();
                }
            });
        }
        return asyncSubject;
    }

    /**
     * The Realm is closed in finally, so a match is copied out before returning; no match and any
     * exception both give null.
     */
    public ComponentDB get() {
        Realm realm = null;
        try {
            realm = RealmLogger.getInstance();
            ComponentDB componentDB = get(applyCommandsToRealmQuery(realm));
            if (componentDB != null) {
                return realm.copyFromRealm(componentDB);
            }
        } catch (Exception e) {
            // any failure yields null
        } finally {
            RealmLogger.close(realm);
        }
        return null;
    }

    // Returns a managed object bound to the given realm, not a copy
    public ComponentDB get(Realm realm) {
        return get(applyCommandsToRealmQuery(realm));
    }

    /**
     * findFirst yields null when nothing matches.
     */
    private ComponentDB get(RealmQuery<ComponentDB> realmQuery) {
        return realmQuery.findFirst();
    }

    /**
     * The caller must keep the Realm open while the Flowable is used; null results are dropped.
     */
    public Flowable<ComponentDB> getAsync(Realm realm) {
        return getAsync(applyCommandsToRealmQuery(realm)).filter(RealmUtil.filterNotNullRealmObject());
    }

    private Flowable<ComponentDB> getAsync(RealmQuery<ComponentDB> realmQuery) {
        if (Utilities.isUiThread()) {
            // On the UI thread findFirstAsync loads in the background and the Flowable emits again
            // as the object changes; only objects passing RealmUtil.filterValidRealmObject get
            // through.
            return realmQuery.findFirstAsync().<ComponentDB>asFlowable().filter(RealmUtil.filterValidRealmObject());
        } else {
            // Off the UI thread the query runs at once and emits at most a single value.
            ComponentDB object = realmQuery.findFirst();
            return object != null ? Flowable.just(object) : Flowable.<ComponentDB>empty();
        }
    }
}
