/*
 * Builds an AssigneeStrategyData for one task meta record. UsersStrategy resolves the record to
 * users, then the full names of the first few users are joined with ", " and paired with the
 * record's assignee count.
 */
package com.syvavia.task.action.log.assignee;

import com.syvavia.Models.User;
import com.syvavia.Models.UserDB;
import com.syvavia.task.action.log.UsersStrategy;
import com.syvavia.task.model.v2.TaskMetaDB;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class AssigneeActionStrategy implements Func1<TaskMetaDB, Observable<AssigneeStrategyData>> {

    /**
     * Upper bound on the number of names joined, 4 by default. The inner function overwrites it
     * with the smaller of the list size and its current value, so on a reused instance a call that
     * saw 2 users leaves it at 2 for later calls.
     */
    private int maxUserCount = 4;

    public AssigneeActionStrategy() {
    }

    public AssigneeActionStrategy(int maxUserCount) {
        this.maxUserCount = maxUserCount;
    }


    @Override
    public Observable<AssigneeStrategyData> call(final TaskMetaDB taskMetaDB) {
        return Observable.just(taskMetaDB)
                .subscribeOn(Schedulers.io())
                .map(new UsersStrategy())
                .subscribeOn(Schedulers.computation())
                .map(userToAssigneeStrategyData(taskMetaDB));
    }


    private final Func1<List<UserDB>, AssigneeStrategyData> userToAssigneeStrategyData(final TaskMetaDB taskMetaDB) {
        return new Func1<List<UserDB>, AssigneeStrategyData>() {
            @Override
            public AssigneeStrategyData call(List<UserDB> users) {
                // Example: 6 users and a limit of 4 give "A, B, C, D". A comma follows every
                // joined name except the last one.
                maxUserCount = users.size() > maxUserCount ? maxUserCount : users.size();
                String names = "";

                for (int i = 0; i < maxUserCount; i++)
                    names = i != maxUserCount - 1 ? (names += User.fullName(users.get(i)) + ", ") : (names += User.fullName(users.get(i)));

                // The count comes from the meta record, not from the list size, so it can exceed
                // the number of names shown.
                return new AssigneeStrategyData(names, taskMetaDB.getAssigneesCount());
            }
        };
    }
}
