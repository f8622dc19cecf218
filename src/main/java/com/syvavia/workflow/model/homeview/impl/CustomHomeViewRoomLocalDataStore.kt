/*
 * Room DAO that stores custom home view rows and serves them as paged lists sorted by
 * displayOrder. The lists are filtered by search pattern and, optionally, by current state or by
 * assignment. Only deleteAndInsert is hand-written: it chains the pattern delete with the ABORT
 * array insert, so a new result set replaces a pattern's rows.
 */
package com.syvavia.workflow.model.homeview.impl

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.syvavia.workflow.model.homeview.api.CustomHomeViewLocalDataStore

@Dao
abstract class CustomHomeViewRoomLocalDataStore : CustomHomeViewLocalDataStore<CustomHomeViewRoomEntity> {

  @Query("DELETE FROM custom_home_view WHERE searchQueryPatternId = :id")
  abstract override fun deleteBySearchQueryPatternId(id: String)

  @Insert(onConflict = OnConflictStrategy.ABORT)
  abstract override fun insertCustomHomeView(entity: CustomHomeViewRoomEntity)

  /**
   * Returns the new row id, or -1 when the pattern and workflow id pair already exists and the row
   * is skipped.
   */
  @Insert(onConflict = OnConflictStrategy.IGNORE)
  abstract fun ignoreInsert(entity: CustomHomeViewRoomEntity): Long

  @Insert(onConflict = OnConflictStrategy.ABORT)
  abstract override fun insertCustomHomeView(entities: Array<CustomHomeViewRoomEntity>)

  @Update(onConflict = OnConflictStrategy.ABORT)
  abstract override fun updateCustomHomeView(entity: CustomHomeViewRoomEntity)

  @Query("SELECT * FROM custom_home_view WHERE searchQueryPatternId = :searchQueryPatternId ORDER BY displayOrder ASC")
  abstract override fun getCustomHomeViewListBySearchQueryPatternId(searchQueryPatternId: String): DataSource.Factory<Int, CustomHomeViewRoomEntity>

  @Query("SELECT * FROM custom_home_view WHERE searchQueryPatternId = :searchQueryPatternId AND stateCurrent = :status ORDER BY displayOrder ASC")
  abstract override fun getCustomHomeViewListBySearchQueryPatternId(searchQueryPatternId: String, status: String):
      DataSource.Factory<Int, CustomHomeViewRoomEntity>

  /**
   * Room binds the Boolean as 1 or 0 against userIsAssignedToStateCurrent.
   */
  @Query("SELECT * FROM custom_home_view WHERE searchQueryPatternId = :searchQueryPatternId AND userIsAssignedToStateCurrent = :isAwaiting ORDER BY displayOrder ASC")
  abstract override fun getCustomHomeViewListBySearchQueryPatternId(
      searchQueryPatternId: String,
      isAwaiting: Boolean
  ):
      DataSource.Factory<Int, CustomHomeViewRoomEntity>

  @Query("SELECT * FROM custom_home_view ORDER BY displayOrder ASC")
  abstract override fun getCustomHomeViewList(): DataSource.Factory<Int, CustomHomeViewRoomEntity>

  /**
   * Example: deleteAndInsert("p1", [a, b]) clears every p1 row, then inserts a and b. Without the
   * delete, an a or b already stored under p1 would clash and abort the insert.
   */
  override fun deleteAndInsert(id: String, entities: Array<CustomHomeViewRoomEntity>) {
    deleteBySearchQueryPatternId(id)
    insertCustomHomeView(entities)
  }
}
