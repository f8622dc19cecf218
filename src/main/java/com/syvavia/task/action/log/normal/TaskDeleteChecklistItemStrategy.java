/*
 * Builds the activity entry for a checklist item being deleted, using one fixed text.
 */
package com.syvavia.task.action.log.normal;

import com.syvavia.App.Eko;
import com.syvavia.Models.User;
import com.syvavia.Models.UserDB;
import com.syvavia.task.model.v2.TaskActivityData;
import com.syvavia.task.model.v2.TaskMetaAction;
import com.syvavia.task.model.v2.TaskMetaDB;

import rx.functions.Func2;

public class TaskDeleteChecklistItemStrategy extends BaseTaskNormalActionStrategy {
    @Override
    protected Func2<TaskMetaDB, UserDB, TaskActivityData> beautify(final long date) {
        return new Func2<TaskMetaDB, UserDB, TaskActivityData>() {
            @Override
            public TaskActivityData call(TaskMetaDB taskMetaDB, UserDB userDB) {
                int strinRes = TaskMetaAction.TASK_DELETE_CHECKLIST_ITEM.getStringRes();

                String userName = User.fullName(userDB);
                // Format arguments in order: the actor's full name, then the meta's description as
                // the removed item's text.
                String content = Eko.get().getString(strinRes, userName, taskMetaDB.getDescription());

                // The entry carries the owner's avatar and name, the formatted text and the action
                // time passed down from the base class.
                return new TaskActivityData(userDB.getAvatar(), userName, content, date);
            }
        };
    }
}
