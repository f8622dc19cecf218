/*
 * Holds a public PAGE_SIZE of 15 and a markRead that passes the comment id to
 * TaskMarkCommentReadLegacyUC.
 */
package com.syvavia.task.model.v2;

import com.syvavia.task.domain.TaskMarkCommentReadLegacyUC;

import io.reactivex.Completable;

public class TaskComment {

    public static final int PAGE_SIZE = 15;

    public static Completable markRead(String id) {
        return TaskMarkCommentReadLegacyUC.INSTANCE.execute(id);
    }
}
