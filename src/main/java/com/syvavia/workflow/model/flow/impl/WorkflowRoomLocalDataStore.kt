/*
 * Room DAO that implements the local workflow store for WorkflowRoomEntity rows, with all queries
 * generated by Room. Its read methods return Flowables that emit again whenever the table changes.
 */
package com.syvavia.workflow.model.flow.impl

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.syvavia.workflow.model.flow.api.WorkflowLocalDataStore

import io.reactivex.Flowable

@Dao
abstract class WorkflowRoomLocalDataStore : WorkflowLocalDataStore<WorkflowRoomEntity> {

    @Query("SELECT * FROM WorkflowRoomEntity")
    abstract override fun getWorkflowList(): Flowable<List<WorkflowRoomEntity>>

    /**
     * A Room Flowable of a single row emits nothing while no row has this id.
     */
    @Query("SELECT * FROM WorkflowRoomEntity where id = :id")
    abstract override fun getWorkflowById(id: String): Flowable<WorkflowRoomEntity>

    /**
     * REPLACE deletes and re-inserts any row whose primary key already exists, so storing a
     * fetched workflow overwrites the cached copy.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override fun insertWorkflow(entities: Array<out WorkflowRoomEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override fun insertWorkflow(entity: WorkflowRoomEntity): Long

    /**
     * Matches rows by primary key and changes nothing when no such row exists.
     */
    @Update()
    abstract override fun updateWorkflow(entity: WorkflowRoomEntity)
}
