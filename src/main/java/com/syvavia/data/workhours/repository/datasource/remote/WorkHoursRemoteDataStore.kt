/*
 * Declares server calls for work hours; each returns a single DTO, including update and delete.
 */
package com.syvavia.data.workhours.repository.datasource.remote

import com.syvavia.data.workhours.dto.WorkHoursDto

import io.reactivex.Single

interface WorkHoursRemoteDataStore {
    fun getWorkHours(): Single<WorkHoursDto>
    fun updateWorkHours(workHours: WorkHoursDto): Single<WorkHoursDto>
    fun deleteWorkHours(): Single<WorkHoursDto>
}
