package com.syvavia.task.action.log.normal;

import android.text.TextUtils;

import com.syvavia.App.Eko;
import com.syvavia.Models.User;
import com.syvavia.Models.UserDB;
import com.syvavia.task.model.v2.TaskActivityData;
import com.syvavia.task.model.v2.TaskMetaAction;
import com.syvavia.task.model.v2.TaskMetaDB;

import rx.functions.Func2;

public class TaskUpdateDescriptionStrategy extends BaseTaskNormalActionStrategy {
    @Override
    protected Func2<TaskMetaDB, UserDB, TaskActivityData> beautify(final long date) {
        return new Func2<TaskMetaDB, UserDB, TaskActivityData>() {
            @Override
            public TaskActivityData call(TaskMetaDB taskMetaDB, UserDB userDB) {
                // Defaults to the update text, which takes both the old and the new description.
                int strinRes = TaskMetaAction.TASK_UPDATE_DESCRIPTION.getStringRes();

                String userName = User.fullName(userDB);
                String content;
                // An empty or null old description in the meta is treated as a first-time add. It
                // switches to the add text, which takes only the new description, so the argument
                // count changes with the branch.
                if (TextUtils.isEmpty(taskMetaDB.getOldTaskDescription())) {
                    strinRes = TaskMetaAction.TASK_ADD_DESCRIPTION.getStringRes();
                    content = Eko.get().getString(strinRes, userName,
                            taskMetaDB.getNewTaskDescription());
                } else {
                    content = Eko.get().getString(strinRes, userName,
                            taskMetaDB.getOldTaskDescription(), taskMetaDB.getNewTaskDescription());
                }

                return new TaskActivityData(userDB.getAvatar(), userName, content, date);
            }
        };
    }
}
