/*
 * Adds a highest-rank lookup and a full-table delete for global posts to the inherited
 * EkoObjectDao.
 */
package com.syvavia.ekosdk.internal.data.dao

import androidx.room.Dao
import androidx.room.Query

import com.syvavia.ekosdk.internal.entity.GlobalPostEntity

@Dao
internal abstract class GlobalPostDao : EkoObjectDao<GlobalPostEntity>() {

    /**
     * Returns a plain Int, so the query runs synchronously on the calling thread.
     */
    @Query("SELECT MAX(rank) from ${GlobalPostEntity.TABLE_NAME}")
    abstract fun getHighestRank() : Int

    /**
     * Empties the whole global post table.
     */
    @Query("DELETE FROM ${GlobalPostEntity.TABLE_NAME}")
    abstract override fun deleteAll()
}
