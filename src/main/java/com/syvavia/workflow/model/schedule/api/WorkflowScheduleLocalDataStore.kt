/*
 * Declares the local storage contract for workflow schedule entities: a paged list source, an
 * observable lookup by id, single and batch insert and update, deletion by id or of everything,
 * and a combined replace that returns the new row ids.
 */
package com.syvavia.workflow.model.schedule.api

import androidx.paging.DataSource
import com.syvavia.workflow.model.schedule.impl.WorkflowScheduleRoomEntity
import io.reactivex.Flowable

interface WorkflowScheduleLocalDataStore {
    fun getList(): DataSource.Factory<Int, WorkflowScheduleRoomEntity>

    fun getById(id: String): Flowable<WorkflowScheduleRoomEntity>

    fun insertWorkflowSchedule(entities: Array<WorkflowScheduleRoomEntity>): List<Long>

    fun insertWorkflowSchedule(entity: WorkflowScheduleRoomEntity): Long

    fun updateWorkflowSchedule(entities: Array<WorkflowScheduleRoomEntity>)

    fun updateWorkflowSchedule(entity: WorkflowScheduleRoomEntity)

    fun deleteById(id: String)

    fun delete()

    fun deleteAndInsert(entities: Array<WorkflowScheduleRoomEntity>): List<Long>

}
