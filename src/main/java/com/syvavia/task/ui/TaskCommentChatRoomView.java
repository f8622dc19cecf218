/*
 * A comment chat room for one task. Marking comments read also tells the task comment service that
 * the task's comments were read, once with has supplied the task id.
 */
package com.syvavia.task.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.syvavia.form.views.CommentChatRoomView;
import com.syvavia.rx.BaseCompletableObserver;
import com.syvavia.task.model.v2.TaskComment;

public class TaskCommentChatRoomView extends CommentChatRoomView {

    private String taskId;

    public TaskCommentChatRoomView(Context context) {
        super(context);
    }

    public TaskCommentChatRoomView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TaskCommentChatRoomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void markAsRead(String comId) {
        // Outside the comment tab, or before with is called, neither the server mark nor the
        // parent's local mark happens. The server result goes only to the base observer.
        if (isCommentTab && taskId != null) {
            TaskComment.markRead(taskId).subscribe(new BaseCompletableObserver());
            super.markAsRead(comId);
        }
    }

    public void with(String taskId) {
        this.taskId = taskId;
    }
}
