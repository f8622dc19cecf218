/*
 * Finds the first TaskMetaDB that matches a fixed list of query commands, and can read it, delete
 * it or pass the same commands to the setter for editing. Every operation builds a fresh query
 * through applyCommandsToRealmQuery and then takes findFirst. get() and delete() open and close
 * their own Realm through RealmLogger. get(Realm) and getAsync(Realm) use the caller's Realm and
 * return managed objects, so that Realm must stay open while they are used. delete and getAsync
 * branch on the UI thread: there they use Realm's async transaction or query, and elsewhere they
 * run synchronously.
 */
package com.syvavia.realm;

import com.syvavia.App.RealmLogger;
import com.syvavia.command.Command;
import com.syvavia.eko.Utils.RealmUtil;
import com.syvavia.eko.Utils.Utilities;
import com.syvavia.task.model.v2.TaskMetaDB;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.subjects.AsyncSubject;
import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.List;

/**
 * Getter for the first TaskMetaDB matching the given commands.
 *
 */
public class TaskMetaDBSingleGetter {
    /**
     * The reference is stored, not copied, and edit passes the same list on to the setter.
     */
    private final List<Command> commands;;

    protected TaskMetaDBSingleGetter(List<Command> commands){
        this.commands = commands;

    }

    /**
     * The setter applies these commands and then updates every matching row, not only the first
     * one.
     */
    public TaskMetaDBSetter edit() {
        return TaskMetaDBSetter.with(commands);
    }

    /**
     * Builds a new query on each call, because a query is tied to the Realm instance and thread
     * that created it.
     */
    public RealmQuery<TaskMetaDB> applyCommandsToRealmQuery(Realm realm) {
        RealmQuery<TaskMetaDB> query = realm.where(TaskMetaDB.class); // set object type to query
        // iterate through the commands to set clauses for query
        for (Command c :
                commands) {
            c.execute(query);
        }
        return query;
    }

    /**
     * Emits true once the transaction body has run, even when nothing matched and nothing was
     * deleted.
     */
    public Observable<Boolean> delete() {
        final AsyncSubject<Boolean> asyncSubject = AsyncSubject.create();

        if (Utilities.isUiThread()){
            Realm realm = null;
            try {
                realm = RealmLogger.getInstance();

                realm.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        // The query is rebuilt on the Realm handed to the transaction, not on the
                        // outer instance.
                        TaskMetaDB first = get(applyCommandsToRealmQuery(realm));
                        if (first != null) {
                            first.deleteFromRealm();
                        }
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
            }
            catch (Exception ex){
                asyncSubject.onError(ex);
            }
            finally {
                RealmLogger.close(realm);
            }
        }
        else {
            // Here onNext and onComplete are called from inside the transaction callback rather
            // than after it returns.
            RealmUtil.executeTransaction(RealmLogger.getConfig(), new RealmUtil.BetterTransaction() {
                @Override
                public void execute(Realm realm) throws Exception {
                    TaskMetaDB first = get(applyCommandsToRealmQuery(realm));
                    if (first != null) {
                        first.deleteFromRealm();
                    }
                    asyncSubject.onNext(true);
                    asyncSubject.onComplete();
                }
            });
        }
        return asyncSubject;
    }

    /**
     * Returns an unmanaged copy, so the result stays usable after the Realm is closed in finally.
     * Both no match and any exception give null.
     */
    public TaskMetaDB get() {
        Realm realm = null;
        try {
            realm = RealmLogger.getInstance();
            TaskMetaDB result = get(applyCommandsToRealmQuery(realm));
            if (result != null){
                return realm.copyFromRealm(result);
            }
            else{
                return null;
            }
        }
        catch (Exception ex){
            return null;
        }
        finally {
            RealmLogger.close(realm);
        }
    }

    /**
     * Returns the managed object or null, and it is valid only while the caller's Realm is open.
     */
    public TaskMetaDB get(Realm realm) {
        return get(applyCommandsToRealmQuery(realm));
    }

    private TaskMetaDB get(RealmQuery<TaskMetaDB> query) {
        return query.findFirst();
    }

    /**
     * The filter drops null, so a missing match emits nothing instead of null.
     */
    public Flowable<TaskMetaDB> getAsync(Realm realm) {
        return getAsync(applyCommandsToRealmQuery(realm))
                .filter(RealmUtil.<TaskMetaDB>filterNotNullRealmObject());
    }

    private Flowable<TaskMetaDB> getAsync(RealmQuery<TaskMetaDB> query) {
        if (Utilities.isUiThread()){
            // findFirstAsync with asFlowable keeps emitting as the data changes.
            return query.findFirstAsync().<TaskMetaDB>asFlowable().filter(RealmUtil.<TaskMetaDB>filterValidRealmObject());
        }
        else {
            // Off the UI thread this emits at most once, synchronously. Realm change notifications
            // need a looper thread, which this thread may not have.
            TaskMetaDB object = query.findFirst();
            return object != null ? Flowable.just(object) : Flowable.<TaskMetaDB>empty();
        }
    }

    }
