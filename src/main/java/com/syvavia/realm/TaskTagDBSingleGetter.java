package com.syvavia.realm;

import com.syvavia.App.RealmLogger;
import com.syvavia.Models.TaskTagDB;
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
 * Query wrapper whose operations act only on the first matching TaskTagDB, in the order of a
 * sort among the commands, else in Realm's default order.
 */
public class TaskTagDBSingleGetter {
    private final List<Command> commands;

    protected TaskTagDBSingleGetter(List<Command> commands) {
        this.commands = commands;
    }

    public TaskTagDBSetter edit() {
        return TaskTagDBSetter.with(commands);
    }

    public RealmQuery<TaskTagDB> applyCommandsToRealmQuery(Realm realm)
    {
        RealmQuery<TaskTagDB> realmQuery = realm.where(TaskTagDB.class);
        for (Command command : commands) {
            command.execute(realmQuery);
        }
        return realmQuery;
    }

    public Observable<Boolean> delete() {
        final AsyncSubject<Boolean> asyncSubject = AsyncSubject.create();
        if (Utilities.isUiThread()) {
            Realm realm = null;
            try {
                realm = RealmLogger.getInstance();
                realm.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        TaskTagDB row = get(applyCommandsToRealmQuery(realm));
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
                    TaskTagDB row = get(applyCommandsToRealmQuery(realm));
                    if (row != null) row.deleteFromRealm();
                    asyncSubject.onNext(true);
                    asyncSubject.onComplete();
                }
            });
        }
        return asyncSubject;
    }

    public TaskTagDB get() {
        TaskTagDB taskTagDB = null;
        Realm realm = null;
        try {
            realm = RealmLogger.getInstance();
            TaskTagDB result = get(applyCommandsToRealmQuery(realm));
            if (result != null) {
                // The object is copied before the Realm closes. Null means no match or a failure;
                // the two cannot be told apart.
                taskTagDB = realm.copyFromRealm(result);
            }
        } catch (Exception e) {
            taskTagDB = null;
        } finally {
            RealmLogger.close(realm);
        }
        return taskTagDB;
    }

    public TaskTagDB get(Realm realm) {
        return get(applyCommandsToRealmQuery(realm));
    }

    private TaskTagDB get(RealmQuery<TaskTagDB> realmQuery) {
        return realmQuery.findFirst();
    }

    public Flowable<TaskTagDB> getAsync(Realm realm) {
        // The not-null filter drops a missing result on the background-thread path instead of
        // emitting null.
        return getAsync(applyCommandsToRealmQuery(realm)).filter(RealmUtil.<TaskTagDB>filterNotNullRealmObject());
    }

    private Flowable<TaskTagDB> getAsync(RealmQuery<TaskTagDB> realmQuery) {
        if (Utilities.isUiThread()) {
            // findFirstAsync first emits an unloaded placeholder; filterValidRealmObject holds it
            // back until the query resolves to an object.
            return realmQuery.findFirstAsync().<TaskTagDB>asFlowable().filter(RealmUtil.filterValidRealmObject());
        } else {
            TaskTagDB object = realmQuery.findFirst();
            return object != null ? Flowable.just(object) : Flowable.<TaskTagDB>empty();
        }
    }
}
