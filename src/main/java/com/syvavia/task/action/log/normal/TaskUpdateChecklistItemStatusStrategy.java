/*
 * Builds the activity entry for a checklist item being marked or unmarked, choosing the verb from
 * the item's done flag.
 */
package com.syvavia.task.action.log.normal;

import com.syvavia.App.Eko;
import com.syvavia.Models.User;
import com.syvavia.Models.UserDB;
import com.syvavia.eko.R;
import com.syvavia.task.model.v2.TaskActivityData;
import com.syvavia.task.model.v2.TaskMetaAction;
import com.syvavia.task.model.v2.TaskMetaDB;

import rx.functions.Func2;

public class TaskUpdateChecklistItemStatusStrategy extends BaseTaskNormalActionStrategy {
    @Override
    protected Func2<TaskMetaDB, UserDB, TaskActivityData> beautify(final long date) {
        return new Func2<TaskMetaDB, UserDB, TaskActivityData>() {
            @Override
            public TaskActivityData call(TaskMetaDB taskMetaDB, UserDB userDB) {
                int strinRes = TaskMetaAction.TASK_UPDATE_CHECKLIST_ITEM_STATUS.getStringRes();

                String userName = User.fullName(userDB);
                // The done flag picks the verb: true gives the mark label and false gives the
                // unmark label. The label is resolved to a string before it is formatted in.
                String label = Eko.get().getString(taskMetaDB.isDone() ?
                        R.string.task_checklist_mark : R.string.task_checklist_unmark);
                // Three format arguments in order: the actor's name, the mark or unmark label, and
                // the item's description.
                String content = Eko.get().getString(strinRes, userName, label, taskMetaDB.getDescription());

                return new TaskActivityData(userDB.getAvatar(), userName, content, date);
            }
        };
    }
}
