/*
 * Declares local storage for work hours: an observable list of stored records, a save and a
 * delete.
 */
package com.syvavia.data.workhours.repository.datasource.local

import com.syvavia.data.workhours.entity.WorkHoursEntity

import io.reactivex.Completable
import io.reactivex.Flowable

interface WorkHoursLocalDataStore {
    fun getWorkHours(): Flowable<List<WorkHoursEntity>>
    fun saveWorkHours(workHours: WorkHoursEntity): Completable
    fun deleteWorkHours(): Completable
}
