/*
 * Gives read, edit and delete access to the first GroupDB row matched by a list of query commands.
 * applyCommandsToRealmQuery starts a new query on the given Realm and lets each command change it
 * in list order. The private get(RealmQuery) takes findFirst of that query and backs delete, both
 * public get overloads and the non-UI path of getAsync. Only get() returns a detached copy; the
 * overloads taking a Realm return managed objects that depend on the caller's Realm.
 */
package com.syvavia.realm;

import com.syvavia.App.RealmLogger;
import com.syvavia.Models.GroupDB;
import com.syvavia.command.Command;
import com.syvavia.eko.Utils.RealmUtil;
import com.syvavia.eko.Utils.Utilities;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.subjects.AsyncSubject;
import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.List;

public class GroupDBSingleGetter {
    
    private final List<Command> commands;
    
    protected GroupDBSingleGetter(List<Command> commands) {
        this.commands = commands;
    }

    public GroupDBSetter edit() {
        return GroupDBSetter.with(commands);

    }
    
    /**
     * Public so callers holding their own Realm can build further on the same filtered query;
     * nothing is fetched until a find method runs on it.
     */
    public RealmQuery<GroupDB> applyCommandsToRealmQuery(Realm realm) {
        RealmQuery<GroupDB> realmQuery = realm.where(GroupDB.class);
        for (Command command : commands) {
            command.execute(realmQuery);
        }
        return realmQuery;
    }
    
    /**
     * Only the first matching row is deleted, and true is emitted even when nothing matched. On
     * the UI thread, completion waits for the async commit to succeed.
     */
    public Observable<Boolean> delete() {
        final AsyncSubject<Boolean> asyncSubject = AsyncSubject.create();
        if(Utilities.isUiThread()) {
            Realm realm = null;
            try {
                realm = RealmLogger.getInstance();
                realm.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(Realm bgRealm) {
                        GroupDB row = get(applyCommandsToRealmQuery(bgRealm));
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
                public void execute(Realm bgRealm) throws Exception {
                    GroupDB row = get(applyCommandsToRealmQuery(bgRealm));
                    if (row != null) row.deleteFromRealm();
                    asyncSubject.onNext(true);
                    asyncSubject.onComplete();
                }
            });
        }
        return asyncSubject;
    }
    
    /**
     * Any exception, including one from opening the Realm, makes this return null, the same as no
     * match; the Realm is closed either way.
     */
    public GroupDB get() {
        Realm realm = null;
        GroupDB value = null;
        try {
            realm = RealmLogger.getInstance();
            GroupDB resultObject = get(applyCommandsToRealmQuery(realm));
            if(resultObject != null) {
                value = realm.copyFromRealm(resultObject);
            }
        } catch (Exception e) {
            return null;
        } finally {
            RealmLogger.close(realm);
        }
        return value;
    }
    
    /**
     * Returns a managed row or null. The row belongs to the caller's Realm and is valid only while
     * that Realm stays open on its thread.
     */
    public GroupDB get(Realm realm) {
        return get(applyCommandsToRealmQuery(realm));
    }
    
    private GroupDB get(RealmQuery<GroupDB> realmQuery) {
        return realmQuery.findFirst();
    }
    
    /**
     * The not-null filter applies to both branches of the private getAsync below.
     */
    public Flowable<GroupDB> getAsync(Realm realm) {
        return getAsync(applyCommandsToRealmQuery(realm))
                .filter(RealmUtil.<GroupDB>filterNotNullRealmObject());
    }
    
    /**
     * On the UI thread the object loads asynchronously, and invalid objects are filtered out until
     * the result becomes valid. Off the UI thread there is at most one synchronous emission.
     */
    private Flowable<GroupDB> getAsync(RealmQuery<GroupDB> realmQuery) {
        if(Utilities.isUiThread()) {
            return realmQuery.findFirstAsync().<GroupDB>asFlowable()
                    .filter(RealmUtil.<GroupDB>filterValidRealmObject());
        } else {
            GroupDB object = realmQuery.findFirst();
            return object != null ? Flowable.just(object) : Flowable.<GroupDB>empty();
        }
    }
    
}
