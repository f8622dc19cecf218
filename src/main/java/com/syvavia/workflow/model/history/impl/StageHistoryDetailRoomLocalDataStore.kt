/*
 * Room generates this DAO's bodies from the annotations, binding the local store contract to the
 * stage_history_detail table. Room re-emits both read Flowables whenever the table changes.
 */
package com.syvavia.workflow.model.history.impl

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.syvavia.workflow.model.history.api.StageHistoryDetailLocalDataStore

import io.reactivex.Flowable

@Dao
abstract class StageHistoryDetailRoomLocalDataStore : StageHistoryDetailLocalDataStore<StageHistoryDetailRoomEntity> {
    @Query("SELECT * FROM stage_history_detail")
    abstract override fun getStageHistoryDetailList(): Flowable<List<StageHistoryDetailRoomEntity>>

    /**
     * Matches on the _id column; if no row has that id, this Flowable emits nothing until such a
     * row is written.
     */
    @Query("SELECT * FROM stage_history_detail WHERE _id = :id")
    abstract override fun getStageHistoryDetailById(id: String): Flowable<StageHistoryDetailRoomEntity>

    /**
     * REPLACE deletes any row with the same primary key before inserting, so re-fetching an entity
     * overwrites it; the Long returned is the row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override fun insertStageHistoryDetail(entity: StageHistoryDetailRoomEntity): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override fun insertStageHistoryDetail(stageHistoryDetail: Array<StageHistoryDetailRoomEntity>)

    @Update
    abstract override fun updateStageHistoryDetail(stageHistoryDetail: StageHistoryDetailRoomEntity): Unit
}
