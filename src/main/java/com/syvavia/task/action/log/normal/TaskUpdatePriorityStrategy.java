/*
 * Builds the activity entry for a priority change. It chooses between an add text and an update
 * text, and turns each priority from its API integer into a localized label.
 */
package com.syvavia.task.action.log.normal;

import com.syvavia.App.Eko;
import com.syvavia.Models.User;
import com.syvavia.Models.UserDB;
import com.syvavia.task.model.v2.TaskActivityData;
import com.syvavia.task.model.v2.TaskMetaAction;
import com.syvavia.task.model.v2.TaskMetaDB;
import com.syvavia.task.model.v2.TaskPriority;

import rx.functions.Func2;

public class TaskUpdatePriorityStrategy extends BaseTaskNormalActionStrategy {
    @Override
    protected Func2<TaskMetaDB, UserDB, TaskActivityData> beautify(final long date) {
        return new Func2<TaskMetaDB, UserDB, TaskActivityData>() {
            @Override
            public TaskActivityData call(TaskMetaDB taskMetaDB, UserDB userDB) {
                int strinRes = TaskMetaAction.TASK_UPDATE_PRIORITY.getStringRes();

                String userName = User.fullName(userDB);
                String content;
                // An old priority equal to the API integer of NONE counts as no previous priority,
                // so the add text is used with only the new priority. If the new priority is NONE
                // while the old one is not, the update text is used, with NONE's label as the new
                // value.
                if (taskMetaDB.getOldPriority() == TaskPriority.NONE.getApiInteger()) {
                    strinRes = TaskMetaAction.TASK_ADD_PRIORITY.getStringRes();
                    // The conversion runs in three steps: API integer to TaskPriority, then to its
                    // string resource id, then to the localized label on the next line.
                    int resStringId = TaskPriority.fromApiInteger(taskMetaDB.getNewPriority()).getResStringId();
                    String priority = Eko.get().getString(resStringId);

                    content = Eko.get().getString(strinRes, userName, priority);
                } else {
                    // Both priorities go through the same three-step conversion, so the text shows
                    // localized labels, not raw integers.
                    int oldPriorityStringId = TaskPriority.fromApiInteger(taskMetaDB.getOldPriority()).getResStringId();
                    int newPriorityStringId = TaskPriority.fromApiInteger(taskMetaDB.getNewPriority()).getResStringId();
                    String oldPriority = Eko.get().getString(oldPriorityStringId);
                    String newPriority = Eko.get().getString(newPriorityStringId);

                    // Format arguments in order: the user name, the old priority label, then the
                    // new priority label.
                    content = Eko.get().getString(strinRes, userName,
                            oldPriority, newPriority);
                }

                return new TaskActivityData(userDB.getAvatar(), userName, content, date);
            }
        };
    }
}
