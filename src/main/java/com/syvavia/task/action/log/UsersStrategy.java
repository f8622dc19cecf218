/*
 * Resolves a task meta record's assignees to user rows by collecting each assignee id in list
 * order and running one UserDBGetter id-in query. AssigneeActionStrategy maps through this class
 * to get the users whose names it joins.
 */
package com.syvavia.task.action.log;

import com.syvavia.Models.UserDB;
import com.syvavia.realm.UserDBGetter;
import com.syvavia.task.model.v2.AssigneeMetaDB;
import com.syvavia.task.model.v2.TaskMetaDB;
import com.google.common.collect.Lists;

import java.util.List;

import rx.functions.Func1;

public class UsersStrategy implements Func1<TaskMetaDB, List<UserDB>> {
    @Override
    public List<UserDB> call(TaskMetaDB taskMetaDB) {
        String[] ids = assigneesToIdArray(taskMetaDB.getAssignees());
        return UserDBGetter.with()
                ._idIn(ids)
                .get();
    }

    /**
     * Ids keep the assignee list order; an empty list yields an empty array.
     */
    private String[] assigneesToIdArray(List<AssigneeMetaDB> assignees) {
        List<String> ids = Lists.newArrayList();
        for (AssigneeMetaDB member : assignees)
            ids.add(member.getAssigneeId());
        return ids.toArray(new String[ids.size()]);
    }
}
