/*
 * Leaves every storage operation abstract for a concrete subclass to supply. It implements only
 * deleteAndInsert, which combines the abstract delete and batch insert into a replace-all.
 */
package com.syvavia.workflow.model.schedule.impl

import androidx.paging.DataSource
import com.syvavia.workflow.model.schedule.api.WorkflowScheduleLocalDataStore
import io.reactivex.Flowable

abstract class WorkflowScheduleLocalDataStoreImpl : WorkflowScheduleLocalDataStore {
    override abstract fun getList(): DataSource.Factory<Int, WorkflowScheduleRoomEntity>

    override abstract fun getById(id: String): Flowable<WorkflowScheduleRoomEntity>

    override abstract fun insertWorkflowSchedule(entities: Array<WorkflowScheduleRoomEntity>): List<Long>

    override abstract fun insertWorkflowSchedule(entity: WorkflowScheduleRoomEntity): Long

    override abstract fun updateWorkflowSchedule(entities: Array<WorkflowScheduleRoomEntity>)

    override abstract fun updateWorkflowSchedule(entity: WorkflowScheduleRoomEntity)

    override abstract fun deleteById(id: String)

    override abstract fun delete()

    override fun deleteAndInsert(entities: Array<WorkflowScheduleRoomEntity>): List<Long> {
        // Delete must run first, because in the reverse order the new rows would be wiped too. The
        // ids returned are those of the inserted batch only.
        delete()
        return insertWorkflowSchedule(entities)
    }
}
