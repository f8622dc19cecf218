/*
 * Coordinates a local store and a remote store for the work hours record. Reads come from the
 * local store while a background refresh from the server writes into it. Writes go to the server
 * first, and only the server's reply is then saved locally. Entities and DTOs are converted by
 * WorkHoursDataMapper.
 */
package com.syvavia.data.workhours.repository

import com.syvavia.data.workhours.entity.WorkHoursEntity
import com.syvavia.data.workhours.mapper.WorkHoursDataMapper
import com.syvavia.data.workhours.repository.datasource.local.WorkHoursLocalDataStore
import com.syvavia.data.workhours.repository.datasource.remote.WorkHoursRemoteDataStore

import io.reactivex.Completable
import io.reactivex.Flowable

class WorkHoursRepositoryImpl(
    val localDataStore: WorkHoursLocalDataStore,
    val remoteDataStore: WorkHoursRemoteDataStore) : WorkHoursRepository {

    /**
     * Errors from the merged stream can only come from the local store, because the refresh
     * swallows remote failures.
     */
    override fun getWorkHours(): Flowable<List<WorkHoursEntity>> =
        localDataStore.getWorkHours().mergeWith(getUpdatedWorkHours())

    override fun updateWorkHours(workHours: WorkHoursEntity): Completable =
        remoteDataStore.updateWorkHours(WorkHoursDataMapper.map(workHours))
            .flatMapCompletable {
                localDataStore.saveWorkHours(WorkHoursDataMapper.map(it))
            }

    override fun deleteWorkHours(): Completable =
        remoteDataStore.deleteWorkHours()
            .flatMapCompletable {
                localDataStore.deleteWorkHours()
            }

    // Refreshes the local copy from the server; remote failures are ignored.
    private fun getUpdatedWorkHours(): Completable =
        remoteDataStore.getWorkHours()
            .flatMapCompletable { localDataStore.saveWorkHours(WorkHoursDataMapper.map(it)) }
            .onErrorComplete()
}
