/*
 * Gives one stored task, looked up by a getter, as a Single.
 */
package com.syvavia.data.task.datastore.local

import com.syvavia.Models.TaskDB
import com.syvavia.realm.TaskDBSingleGetter

import io.reactivex.Single

interface TaskLocalDataStore {

    fun single(request: TaskDBSingleGetter): Single<TaskDB>
}
