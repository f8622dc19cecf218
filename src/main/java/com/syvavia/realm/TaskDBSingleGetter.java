/*
 * Resolves a list of query commands to at most one TaskDB row, which it can read, delete, or hand
 * to TaskDBSetter for editing. Each operation rebuilds the query from the same commands through
 * applyCommandsToRealmQuery and takes the first match with findFirst. Reads come in three forms: a
 * detached copy from a Realm opened and closed here, a managed row from a caller-supplied Realm,
 * or a Flowable whose behaviour depends on whether the caller is on the UI thread.
 */
package com.syvavia.realm;

import com.syvavia.App.RealmLogger;
import com.syvavia.Models.TaskDB;
import com.syvavia.command.Command;
import com.syvavia.eko.Utils.RealmUtil;
import com.syvavia.eko.Utils.Utilities;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.subjects.AsyncSubject;
import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.List;

public class TaskDBSingleGetter {

    /**
     * Fixed at construction and shared by reference with any setter that edit() creates.
     */
    private final List<Command> commands;

    protected TaskDBSingleGetter(List<Command> commands) {
        this.commands = commands;
    }


    public TaskDBSetter edit() {
        return TaskDBSetter.with(commands);
    }


    /**
     * Builds a new query on the given Realm and passes it to each command in list order; the query
     * is bound to that Realm.
     */
    public RealmQuery<TaskDB> applyCommandsToRealmQuery(Realm realm) {
        RealmQuery<TaskDB> taskDBRealmQuery = realm.where(TaskDB.class);
        for (Command command : commands) {
            command.execute(taskDBRealmQuery);
        }
        return taskDBRealmQuery;
    }

    /**
     * Emits true, then completes. If nothing matches, nothing is deleted.
     */
    public Observable<Boolean> delete() {
        AsyncSubject<Boolean> asyncSubject = AsyncSubject.create();
        if (Utilities.isUiThread()) {
            Realm realm = null;
            try {
                realm = RealmLogger.getInstance();
                realm.executeTransactionAsync(new Realm.Transaction() {
                    public void execute(Realm realm) {
                        // Only the first match is removed, even when the commands match several
                        // rows.
                        TaskDB row = get(applyCommandsToRealmQuery(realm));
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
                    TaskDB row = get(applyCommandsToRealmQuery(realm));
                    if (row != null) row.deleteFromRealm();
                    asyncSubject.onNext(true);
                    asyncSubject.onComplete();
                }
            });
        }
        return asyncSubject;
    }

    public TaskDB get() {
        Realm realm = null;
        try {
            realm = RealmLogger.getInstance();
            // copyFromRealm keeps the row usable after the finally block closes the Realm; with no
            // match null is returned directly.
            TaskDB result = get(applyCommandsToRealmQuery(realm));
            return result != null ? realm.copyFromRealm(result) : null;
        } catch (Exception ex) {
            // Any DB error yields null.
            return null;
        } finally {
            RealmLogger.close(realm);
        }
    }

    /**
     * Returns a managed row tied to the caller's Realm, so it is usable only while that Realm
     * stays open.
     */
    public TaskDB get(Realm realm) {
        return get(applyCommandsToRealmQuery(realm));
    }

    private TaskDB get(RealmQuery<TaskDB> taskDBRealmQuery) {
        return taskDBRealmQuery.findFirst();
    }

    public Flowable<TaskDB> getAsync(Realm realm) {
        // Results pass RealmUtil.filterNotNullRealmObject after the thread-specific filtering in
        // the private overload.
        return getAsync(applyCommandsToRealmQuery(realm)).filter(RealmUtil.filterNotNullRealmObject());
    }

    private Flowable<TaskDB> getAsync(RealmQuery<TaskDB> taskDBRealmQuery) {
        if (Utilities.isUiThread()) {
            // findFirstAsync returns an object Realm fills in later, and asFlowable emits again as
            // it changes; RealmUtil.filterValidRealmObject screens each emission.
            return taskDBRealmQuery.findFirstAsync().<TaskDB>asFlowable().filter(RealmUtil.filterValidRealmObject());
        } else {
            // Off the UI thread the query runs at once and emits at most a single value.
            TaskDB object = taskDBRealmQuery.findFirst();
            return object != null ? Flowable.just(object) : Flowable.<TaskDB>empty();
        }
    }


}
