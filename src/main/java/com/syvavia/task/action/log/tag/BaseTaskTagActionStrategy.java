/*
 * Turns a task meta record about a tag change into one activity-log entry. call runs
 * TagActionStrategy on the meta to get the joined tag names and the label count. It then zips that
 * single item with the owner's user record, and mergeData builds the entry from the avatar, the
 * full name, the subclass's beautify text and the meta's creation time. Subclasses supply only
 * beautify.
 */
package com.syvavia.task.action.log.tag;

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

abstract class BaseTaskTagActionStrategy implements Func1<TaskMetaDB, Observable<TaskActivityData>> {

    /**
     * Base for the "and N more" arithmetic in subclasses; it matches TagActionStrategy's default
     * cap of 4 on listed names.
     */
    protected static int MAX_TAG_COUNT = 4;

    @Override
    public Observable<TaskActivityData> call(TaskMetaDB meta) {
        return Observable.just(meta)
                .flatMap(new TagActionStrategy())
                .zipWith(getOwnerUser(meta.getUserId()), mergeData(meta.getCreatedAt()));
    }

    private Func2<TagStrategyData, UserDB, TaskActivityData> mergeData(final long date) {
        return new Func2<TagStrategyData, UserDB, TaskActivityData>() {
            @Override
            public TaskActivityData call(TagStrategyData tagStrategyData, UserDB userDB) {
                String userName = User.fullName(userDB);
                String text = beautify(tagStrategyData, userName);
                return new TaskActivityData(userDB.getAvatar(), userName, text, date);
            }
        };
    }

    /**
     * The use case runs when this method is called, while call assembles the chain, because
     * Observable.just receives an already computed value.
     */
    protected Observable<UserDB> getOwnerUser(String userId) {
        UserObjectUC userObjectUC =
                new UserObjectUC(
                        new UserRepositoryImpl(
                                new UserLocalDataStoreImpl(),
                                new UserRemoteDataStoreImpl()));

        return Observable.just(userObjectUC.execute(
                UserDBGetter.with()._idEqualTo(userId)));

    }

    protected abstract String beautify(TagStrategyData strategyData, String user_user_name);
}
