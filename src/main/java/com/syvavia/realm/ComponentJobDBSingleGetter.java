/*
 * Single-row counterpart of the query builder. It reads, deletes or hands off for editing the
 * first ComponentJobDB row matched by a command list received from the multi-row builder. It has
 * no sort of its own; any order comes from a SortCommand that first() put in the list.
 */
package com.syvavia.realm;

import com.syvavia.App.RealmLogger;
import com.syvavia.card.data.realm.ComponentJobDB;
import com.syvavia.command.Command;
import com.syvavia.eko.Utils.RealmUtil;
import com.syvavia.eko.Utils.Utilities;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.subjects.AsyncSubject;
import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.List;

@SuppressWarnings("all")
public class ComponentJobDBSingleGetter{

    /**
     * Shared with the builder that created this getter, not copied.
     */
    private final List<Command> commands;

    protected ComponentJobDBSingleGetter(List<Command> commands){
        this.commands = commands;
    }

    /**
     * The setter runs findAll over these commands, so it updates every matching row, not only the
     * one get() would return.
     */
    public ComponentJobDBSetter edit() {
        return ComponentJobDBSetter.with(commands);
    }

    public RealmQuery<ComponentJobDB> applyCommandsToRealmQuery(final Realm realm) {
        final RealmQuery<ComponentJobDB> realmQuery = realm.where(ComponentJobDB.class);
        for(final Command command : this.commands){
            command.execute(realmQuery);
        }
        return realmQuery;
    }

    /**
     * Threading and completion match the multi-row delete. If nothing matches, nothing is
     * deleted and the subject still emits true.
     */
    public Observable<Boolean> delete(){
        final AsyncSubject<Boolean> asyncSubject = AsyncSubject.create();
        if(Utilities.isUiThread()) {
            Realm realm = null;
            try {
                realm = RealmLogger.getInstance();
                realm.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        // findFirst gives null when no row matches, hence the guard.
                        ComponentJobDB row = get(applyCommandsToRealmQuery(realm));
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
            }finally {
                RealmLogger.close(realm);
            }
        }else{
            RealmUtil.executeTransaction(RealmLogger.getConfig(), new RealmUtil.BetterTransaction(){
                @Override
                public void execute(Realm realm) throws Exception {
                    ComponentJobDB row = get(applyCommandsToRealmQuery(realm));
                    if (row != null) row.deleteFromRealm();
                    asyncSubject.onNext(true);
                    asyncSubject.onComplete();
                }
            });
        }
        return asyncSubject;
    }

    /**
     * Returns a detached copy that stays usable after the realm closes. It returns null both when
     * nothing matches and when any exception occurs.
     */
    public ComponentJobDB get(){
        Realm realm = null;
        try{
            realm = RealmLogger.getInstance();
            final ComponentJobDB realmData = get(applyCommandsToRealmQuery(realm));
            return realmData != null ? realm.copyFromRealm(realmData) : null;
        } catch (Exception e) {
            return null;
        } finally {
            RealmLogger.close(realm);
        }
    }

    /**
     * Returns the live object bound to the caller's realm, or null when nothing matches.
     */
    public ComponentJobDB get(Realm realm) {
        return get(applyCommandsToRealmQuery(realm));
    }

    private ComponentJobDB get(RealmQuery<ComponentJobDB> realmQuery) {
        return realmQuery.findFirst();
    }

    /**
     * Drops null results, so subscribers receive only actual rows.
     */
    public Flowable<ComponentJobDB> getAsync(Realm realm) {
        return getAsync(applyCommandsToRealmQuery(realm)).filter(RealmUtil.filterNotNullRealmObject());
    }

    private Flowable<ComponentJobDB> getAsync(RealmQuery<ComponentJobDB> realmQuery) {
        if(Utilities.isUiThread()) {
            // findFirstAsync with asFlowable can emit again as the row changes; each emission
            // passes through RealmUtil's validity filter.
            return realmQuery.findFirstAsync().<ComponentJobDB>asFlowable().filter(RealmUtil.filterValidRealmObject());
        }else{
            // Off the UI thread this is a one-time snapshot. If no row matches, findFirst gives
            // null, and the Flowable is empty.
            ComponentJobDB object = realmQuery.findFirst();
            return object != null ? Flowable.just(object) : Flowable.<ComponentJobDB>empty();
        }
    }

}
