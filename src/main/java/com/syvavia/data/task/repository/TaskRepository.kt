/*
 * Task repository contract with one read: a single stored task by getter.
 */
package com.syvavia.data.task.repository

import com.syvavia.Models.TaskDB
import com.syvavia.realm.TaskDBSingleGetter

import io.reactivex.Single

interface TaskRepository {

    fun single(request: TaskDBSingleGetter): Single<TaskDB>
}
