package com.syvavia.domain.task

import com.syvavia.Models.TaskDB
import com.syvavia.data.task.repository.TaskRepository
import com.syvavia.realm.TaskDBSingleGetter
import com.syvavia.task.model.v2.Task

import javax.inject.Inject

class TaskObjectUC @Inject constructor(
    private val repository: TaskRepository
) {
    // Blocks the calling thread until the lookup finishes; a missing task or any error gives the
    // Task.ERROR placeholder instead of throwing.
    fun execute(request: TaskDBSingleGetter): TaskDB =
        repository.single(request).onErrorReturnItem(Task.ERROR).blockingGet()
}
