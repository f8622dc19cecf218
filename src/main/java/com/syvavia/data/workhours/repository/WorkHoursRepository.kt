/*
 * Declares the work hours operations: a stream of stored records, plus completable update and
 * delete calls.
 */
package com.syvavia.data.workhours.repository

import com.syvavia.data.workhours.entity.WorkHoursEntity

import io.reactivex.Completable
import io.reactivex.Flowable

interface WorkHoursRepository {
    fun getWorkHours(): Flowable<List<WorkHoursEntity>>
    fun updateWorkHours(workHours: WorkHoursEntity): Completable
    fun deleteWorkHours(): Completable
}
