/*
 * Builds the activity entry for a sub-task status change, using one fixed text.
 */
package com.syvavia.task.action.log.normal;

import com.syvavia.App.Eko;
import com.syvavia.Models.User;
import com.syvavia.Models.UserDB;
import com.syvavia.task.model.v2.TaskActivityData;
import com.syvavia.task.model.v2.TaskMetaAction;
import com.syvavia.task.model.v2.TaskMetaDB;

import rx.functions.Func2;

public class TaskUpdateSubTaskStatusStrategy extends BaseTaskNormalActionStrategy {
    @Override
    protected Func2<TaskMetaDB, UserDB, TaskActivityData> beautify(final long date) {
        return new Func2<TaskMetaDB, UserDB, TaskActivityData>() {
            @Override
            public TaskActivityData call(TaskMetaDB taskMetaDB, UserDB userDB) {
                int strinRes = TaskMetaAction.TASK_UPDATE_SUB_TASK_STATUS.getStringRes();

                String userName = User.fullName(userDB);
                // Format arguments in order: the actor's name, the old status, then the new status
                // from getStatus. Both statuses are passed as the meta stores them, with no
                // conversion to localized labels.
                String content = Eko.get().getString(strinRes, userName,
                        taskMetaDB.getOldStatus(), taskMetaDB.getStatus());

                // The entry uses the owner's avatar and name and the action time from the base
                // class.
                return new TaskActivityData(userDB.getAvatar(), userName, content, date);
            }
        };
    }
}
