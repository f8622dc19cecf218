/*
 * Task reads pass straight to the local store, whose Single is returned unchanged, so its errors
 * and timing reach the caller as they are.
 */
package com.syvavia.data.task.repository

import com.syvavia.data.task.datastore.local.TaskLocalDataStore
import com.syvavia.data.task.datastore.remote.TaskRemoteDataStore
import com.syvavia.realm.TaskDBSingleGetter

class TaskRepositoryImpl(
    private val localDataStore: TaskLocalDataStore,
    private val remoteDataStore: TaskRemoteDataStore
) : TaskRepository {

    override fun single(request: TaskDBSingleGetter) =
        localDataStore.single(request)
}
