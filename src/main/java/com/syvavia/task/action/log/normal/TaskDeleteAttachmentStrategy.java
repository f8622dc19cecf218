/*
 * Builds the activity entry for an attachment-delete action. It picks the message text from the
 * types found among the meta's attachments and fills it with the actor's full name.
 */
package com.syvavia.task.action.log.normal;

import com.syvavia.App.Eko;
import com.syvavia.Models.User;
import com.syvavia.Models.UserDB;
import com.syvavia.eko.R;
import com.syvavia.task.model.v2.TaskActivityData;
import com.syvavia.task.model.v2.TaskAttachmentDB;
import com.syvavia.task.model.v2.TaskMetaAction;
import com.syvavia.task.model.v2.TaskMetaDB;
import com.google.common.base.Objects;
import com.google.common.collect.FluentIterable;

import rx.functions.Func2;

public class TaskDeleteAttachmentStrategy extends BaseTaskNormalActionStrategy {
    @Override
    protected Func2<TaskMetaDB, UserDB, TaskActivityData> beautify(final long date) {
        return new Func2<TaskMetaDB, UserDB, TaskActivityData>() {
            @Override
            public TaskActivityData call(TaskMetaDB taskMetaDB, UserDB userDB) {
                // This default text is kept whenever no attachment has the type "file", for
                // example when there are only pictures or the list is empty.
                int strinRes = TaskMetaAction.TASK_DELETE_ATTACHMENT.getStringRes();
                FluentIterable<TaskAttachmentDB> fluentIterable = FluentIterable.from(taskMetaDB.getAttachments());
                // Objects.equal accepts a null type, which simply counts as no match.
                boolean hasFile = fluentIterable.anyMatch(input -> Objects.equal(input.getType(), "file"));
                boolean hasImage = fluentIterable.anyMatch(input -> Objects.equal(input.getType(), "picture"));

                // Choice: file and picture gives the combined delete text, and file alone gives
                // the file delete text. Picture alone or neither keeps the default.
                if (hasFile && hasImage) {
                    strinRes = R.string.task_action_delete_image_and_file_attachment;
                } else if (hasFile) {
                    strinRes = R.string.task_action_delete_file_attachment;
                }

                String userName = User.fullName(userDB);
                // All three possible texts are filled with the user name as their only format
                // argument.
                String content = Eko.get().getString(strinRes, userName);

                return new TaskActivityData(userDB.getAvatar(), userName, content, date);
            }
        };
    }
}
