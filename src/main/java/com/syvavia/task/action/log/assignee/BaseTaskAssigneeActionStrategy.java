package com.syvavia.task.action.log.assignee;

import com.syvavia.Models.User;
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

/**
 * Shared pipeline for assignee-related activity log lines. The task meta record goes through a new
 * AssigneeActionStrategy to get joined assignee names and a count, and that result is zipped with
 * the record's owner user. The pair becomes a TaskActivityData holding the owner's avatar and
 * name, the record's creation time, and a sentence that each subclass writes in beautify.
 */
abstract class BaseTaskAssigneeActionStrategy implements Func1<TaskMetaDB, Observable<TaskActivityData>> {

    /**
     * Subclasses compare the assignee count against this value to work out the "and N more" tail;
     * it equals the default limit in AssigneeActionStrategy, both being 4.
     */
    protected static int MAX_USER_COUNT = 4;

    @Override
    public Observable<TaskActivityData> call(TaskMetaDB taskMetaDB) {
        // A fresh AssigneeActionStrategy is created on each call, so its limit field starts at 4
        // every time.
        return Observable.just(taskMetaDB)
                .flatMap(new AssigneeActionStrategy())
                .zipWith(getOwnerUser(taskMetaDB.getUserId()), mergeData(taskMetaDB.getCreatedAt()));
    }


    private Func2<AssigneeStrategyData, UserDB, TaskActivityData> mergeData(final long date) {
        return new Func2<AssigneeStrategyData, UserDB, TaskActivityData>() {
            @Override
            public TaskActivityData call(AssigneeStrategyData strategyData, UserDB userDB) {
                String userName = User.fullName(userDB);
                String descriptions = beautify(strategyData, userName);
                return new TaskActivityData(userDB.getAvatar(), userName, descriptions, date);
            }
        };
    }

    /**
     * The owner lookup runs at once, while call builds the chain, because Observable.just takes a
     * value that has already been computed; only the emission is deferred.
     */
    protected Observable<UserDB> getOwnerUser(String userId) {
        return Observable.just(new UserObjectUC(new UserRepositoryImpl(
                new UserLocalDataStoreImpl(), new UserRemoteDataStoreImpl()
                )).execute(UserDBGetter.with()
                ._idEqualTo(userId)));
    }

    protected abstract String beautify(AssigneeStrategyData strategyData, String userName);

}
