/*
 * Extends EkoObjectDao for polls with an observable single-poll read and deletes by id or of every
 * row.
 */
package com.syvavia.ekosdk.internal.data.dao

import androidx.room.Dao
import androidx.room.Query

import com.syvavia.ekosdk.internal.entity.PollEntity

import io.reactivex.Flowable

@Dao
internal abstract class PollDao : EkoObjectDao<PollEntity>() {

    /**
     * Room's Flowable re-emits after each change to the poll table and emits nothing while no row
     * has this pollId.
     */
    @Query("SELECT * FROM ${PollEntity.TABLE_NAME} WHERE pollId = :pollId LIMIT 1")
    abstract fun getPoll(pollId : String) : Flowable<PollEntity>

    /**
     * Deleting an id that is not present changes nothing.
     */
    @Query("DELETE FROM ${PollEntity.TABLE_NAME} WHERE pollId = :pollId")
    abstract fun deletePoll(pollId: String)

    @Query("DELETE FROM ${PollEntity.TABLE_NAME}")
    abstract override fun deleteAll()

}
