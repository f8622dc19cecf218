package com.syvavia.task.domain

import com.syvavia.Stream.RxEkoStream
import com.syvavia.Stream.requests.TaskRequestAction
import com.syvavia.common.usecase.BaseLegacyUC
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

object TaskMarkCommentReadLegacyUC : BaseLegacyUC {

    /**
     * Marks the comments of a task read for the current user.
     */
    fun execute(taskId: String): Completable {
        return RxEkoStream.send(TaskRequestAction.MARK_COMMENTS_READ, taskId)
                .subscribeOn(Schedulers.io())
                .ignoreElement()
    }
}
