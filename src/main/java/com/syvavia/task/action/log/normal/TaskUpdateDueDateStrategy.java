/*
 * Builds the activity entry for a due-date change. It chooses between an add text and an update
 * text depending on whether an old due date is set, and formats each date first.
 */
package com.syvavia.task.action.log.normal;

import com.syvavia.App.Eko;
import com.syvavia.Models.User;
import com.syvavia.Models.UserDB;
import com.syvavia.eko.Utils.DateFormatter;
import com.syvavia.task.model.v2.TaskActivityData;
import com.syvavia.task.model.v2.TaskMetaAction;
import com.syvavia.task.model.v2.TaskMetaDB;

import rx.functions.Func2;

public class TaskUpdateDueDateStrategy extends BaseTaskNormalActionStrategy {

    @Override
    protected Func2<TaskMetaDB, UserDB, TaskActivityData> beautify(final long date) {
        return new Func2<TaskMetaDB, UserDB, TaskActivityData>() {
            @Override
            public TaskActivityData call(TaskMetaDB taskMetaDB, UserDB userDB) {
                int strinRes = TaskMetaAction.TASK_UPDATE_DUE_DATE.getStringRes();

                String userName = User.fullName(userDB);
                String content;
                // An old due date of 0 counts as no previous date. Old 0 with any new value gives
                // the add text with one date. Any other old value, even one equal to the new
                // value, gives the update text with both dates.
                if (taskMetaDB.getOldDueDate() == 0) {
                    strinRes = TaskMetaAction.TASK_ADD_DUE_DATE.getStringRes();
                    // Only the new date is formatted here, because the add text takes the user
                    // name and one date.
                    String dueDate = DateFormatter.taskDateFormat(taskMetaDB.getNewDueDate());

                    content = Eko.get().getString(strinRes, userName, dueDate);
                } else {
                    String oldDueDate = DateFormatter.taskDateFormat(taskMetaDB.getOldDueDate());
                    String newDueDate = DateFormatter.taskDateFormat(taskMetaDB.getNewDueDate());

                    // Format arguments in order: the user name, the formatted old date, then the
                    // formatted new date.
                    content = Eko.get().getString(strinRes, userName, oldDueDate, newDueDate);
                }

                return new TaskActivityData(userDB.getAvatar(), userName, content, date);
            }
        };
    }
}
