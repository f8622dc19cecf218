package com.syvavia.data.task.datastore.local

import com.syvavia.Models.TaskDB
import com.syvavia.realm.TaskDBSingleGetter

import io.reactivex.Single

class TaskLocalDataStoreImpl : TaskLocalDataStore {

    /**
     * Reads a detached copy when subscribed; no stored task fails the Single.
     */
    override fun single(request: TaskDBSingleGetter): Single<TaskDB> {
        return Single.fromCallable { request.get() }
    }
}
