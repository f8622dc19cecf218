/*
 * Builds the activity entry for a task deletion, using one fixed text that names only the actor.
 */
package com.syvavia.task.action.log.normal;

import com.syvavia.App.Eko;
import com.syvavia.Models.User;
import com.syvavia.Models.UserDB;
import com.syvavia.task.model.v2.TaskActivityData;
import com.syvavia.task.model.v2.TaskMetaAction;
import com.syvavia.task.model.v2.TaskMetaDB;

import rx.functions.Func2;

public class TaskDeleteStrategy extends BaseTaskNormalActionStrategy {

    @Override
    protected Func2<TaskMetaDB, UserDB, TaskActivityData> beautify(final long date) {
        return new Func2<TaskMetaDB, UserDB, TaskActivityData>() {
            @Override
            public TaskActivityData call(TaskMetaDB taskMetaDB, UserDB userDB) {
                int strinRes = TaskMetaAction.TASK_DELETE.getStringRes();

                String userName = User.fullName(userDB);
                // The user name is the only format argument. Of the meta, only its owner id and
                // creation time are used, and both are read by the base class.
                String content = Eko.get().getString(strinRes, userName);

                return new TaskActivityData(userDB.getAvatar(), userName, content, date);
            }
        };
    }
}
