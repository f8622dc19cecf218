/*
 * Builds the activity entry for a task title change, using one fixed text.
 */
package com.syvavia.task.action.log.normal;

import com.syvavia.App.Eko;
import com.syvavia.Models.User;
import com.syvavia.Models.UserDB;
import com.syvavia.task.model.v2.TaskActivityData;
import com.syvavia.task.model.v2.TaskMetaAction;
import com.syvavia.task.model.v2.TaskMetaDB;

import rx.functions.Func2;

public class TaskUpdateTitleStrategy extends BaseTaskNormalActionStrategy {
    @Override
    protected Func2<TaskMetaDB, UserDB, TaskActivityData> beautify(final long date) {
        return new Func2<TaskMetaDB, UserDB, TaskActivityData>() {
            @Override
            public TaskActivityData call(TaskMetaDB taskMetaDB, UserDB userDB) {
                int strinRes = TaskMetaAction.TASK_UPDATE_TITLE.getStringRes();

                String userName = User.fullName(userDB);
                // Format arguments in order: the actor's name, the old title, then the new title.
                // There is no separate add branch, so an empty old title is formatted in as it is.
                String content = Eko.get().getString(strinRes, userName,
                        taskMetaDB.getOldTaskTitle(), taskMetaDB.getNewTaskTitle());

                // The entry uses the owner's avatar and name and the action time from the base
                // class.
                return new TaskActivityData(userDB.getAvatar(), userName, content, date);
            }
        };
    }
}
