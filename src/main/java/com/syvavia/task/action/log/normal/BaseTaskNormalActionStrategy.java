/*
 * Turns one task meta record into one activity entry. call wraps the meta in a single-item
 * observable and zips it with an observable of the owner, looked up by the meta's user id. The
 * subclass's beautify function then merges the pair into a TaskActivityData stamped with the
 * meta's creation time.
 */
package com.syvavia.task.action.log.normal;

import com.syvavia.Models.UserDB;
import com.syvavia.data.user.datastore.local.UserLocalDataStoreImpl;
import com.syvavia.data.user.datastore.remote.UserRemoteDataStoreImpl;
import com.syvavia.data.user.repository.UserRepositoryImpl;
import com.syvavia.domain.user.single.UserObjectUC;
import com.syvavia.realm.UserDBGetter;
import com.syvavia.task.model.v2.TaskActivityData;
import com.syvavia.task.model.v2.TaskMetaDB;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.schedulers.Schedulers;

abstract class BaseTaskNormalActionStrategy implements Func1<TaskMetaDB, Observable<TaskActivityData>> {
    @Override
    public Observable<TaskActivityData> call(TaskMetaDB taskMetaDB) {
        // Each side emits exactly one item, so the zip yields one entry. subscribeOn moves the
        // subscription to the io scheduler, but getOwnerUser and beautify are evaluated right
        // here, while the chain is built.
        return Observable.just(taskMetaDB)
                .subscribeOn(Schedulers.io())
                .zipWith(getOwnerUser(taskMetaDB.getUserId()), beautify(taskMetaDB.getCreatedAt()));
    }

    protected Observable<UserDB> getOwnerUser(String userId) {
        // execute runs as soon as this method is called, and just wraps its result. The user
        // lookup therefore happens on the caller's thread before any subscription. A fresh
        // repository with local and remote stores is built on every call.
        return Observable.just(new UserObjectUC(new UserRepositoryImpl(new UserLocalDataStoreImpl(), new UserRemoteDataStoreImpl()))
                .execute(UserDBGetter.with()
                        ._idEqualTo(userId)));
    }

    /**
     * Combines the task meta with its owner {@link UserDB} into a readable activity entry.
     *
     * @param createdAt time of the action, passed through to the activity entry
     */
    protected abstract Func2<TaskMetaDB, UserDB, TaskActivityData> beautify(final long createdAt);
}
