/*
 * Reads or deletes one ThreadInfoDB object chosen from a command list handed over by
 * ThreadInfoDBGetter, or passes that list on to ThreadInfoDBSetter. Each read or delete rebuilds a
 * query from a Realm, replays the commands in order and takes findFirst or findFirstAsync. Any
 * ordering comes only from a SortCommand already in the list, since this class holds no sort
 * fields.
 */
package com.syvavia.realm;

import com.syvavia.App.RealmLogger;
import com.syvavia.chatv2.model.ThreadInfoDB;
import com.syvavia.command.Command;
import com.syvavia.eko.Utils.RealmUtil;
import com.syvavia.eko.Utils.Utilities;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.subjects.AsyncSubject;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmQuery;

import java.util.List;

/**
 * Single-result view over the same command list; every terminal method acts on the first match
 * only, in the order of a sort among the commands.
 */
public class ThreadInfoDBSingleGetter{

    /**
     * Shared with the getter that created this object, so commands that getter adds later are seen
     * here too.
     */
    private final List<Command> commands;

    protected ThreadInfoDBSingleGetter(List<Command> commands) {
        this.commands = commands;
    }

    /**
     * The setter's execute() uses findAll, so an edit applies to every match of the commands, not
     * only the first.
     */
    public ThreadInfoDBSetter edit(){
        return ThreadInfoDBSetter.with(commands);
    }

    public RealmQuery<ThreadInfoDB> applyCommandsToRealmQuery(Realm realm){
        final RealmQuery<ThreadInfoDB> realmQuery = realm.where(ThreadInfoDB.class);
        for(final Command c : commands){
            c.execute(realmQuery);
        }
        return realmQuery;
    }

    /**
     * true is emitted whether or not a match existed, so it only reports that the transaction
     * finished. When findFirst returns null, nothing is deleted.
     */
    public Observable<Boolean> delete(){
        final AsyncSubject<Boolean> asyncSubject = AsyncSubject.create();
        if(Utilities.isUiThread()){
            Realm realm = null;
            try {
                realm = RealmLogger.getInstance();
                realm.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(final Realm realm) {
                        final ThreadInfoDB result = get(applyCommandsToRealmQuery(realm));
                        if(result != null) result.deleteFromRealm();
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
        }
        else{
            final RealmConfiguration config = RealmLogger.getConfig();
            RealmUtil.executeTransaction(config,
                    new RealmUtil.BetterTransaction() {
                        @Override
                        public void execute(Realm realm) throws Exception {
                            final ThreadInfoDB result = get(applyCommandsToRealmQuery(realm));
                            if(result != null) result.deleteFromRealm();
                            asyncSubject.onNext(true);
                            asyncSubject.onComplete();
                        }
                    });
        }
        return asyncSubject;
    }

    /**
     * Returns a detached copy, or null both when nothing matches and when any step throws. The
     * Realm opened here is closed before returning.
     */
    public ThreadInfoDB get() {
        ThreadInfoDB item = null;
        Realm realm = null;
        try {
            realm = RealmLogger.getInstance();
            final ThreadInfoDB result = get(applyCommandsToRealmQuery(realm));
            if(result != null){
                item = realm.copyFromRealm(result);
            }
        } catch (Exception e) {
            return null;
        } finally {
            RealmLogger.close(realm);
        }
        return item;
    }

    /**
     * Returns a managed object tied to the caller's Realm, or null when nothing matches.
     */
    public ThreadInfoDB get(Realm realm) {
        return get(applyCommandsToRealmQuery(realm));
    }

    private ThreadInfoDB get(RealmQuery<ThreadInfoDB> realmQuery){
        return realmQuery.findFirst();
    }

    /**
     * Applies RealmUtil.filterNotNullRealmObject on top of the thread-specific stream from the
     * private overload.
     */
    public Flowable<ThreadInfoDB> getAsync(Realm realm) {
        return getAsync(applyCommandsToRealmQuery(realm)).filter(RealmUtil.<ThreadInfoDB>filterNotNullRealmObject());
    }

    /**
     * On the UI thread findFirstAsync is observed as a Flowable filtered by
     * filterValidRealmObject, and it can emit again as the object changes. Elsewhere the lookup
     * runs at once, and a miss gives an empty stream that completes without a value, since
     * Flowable.just rejects null.
     */
    private Flowable<ThreadInfoDB> getAsync(RealmQuery<ThreadInfoDB> realmQuery){
        if(Utilities.isUiThread())
            return realmQuery.findFirstAsync()
                .<ThreadInfoDB>asFlowable().filter(RealmUtil.<ThreadInfoDB>filterValidRealmObject());
        else {
            ThreadInfoDB object = realmQuery.findFirst();
            return object != null ? Flowable.just(object) : Flowable.<ThreadInfoDB>empty();
        }
    }
}
