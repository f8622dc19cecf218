/*
 * Supplies the user feed query token table and its Room read and insert to the inherited
 * AmityPagingTokenDao.
 */
package com.syvavia.ekosdk.internal.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.RawQuery
import androidx.sqlite.db.SimpleSQLiteQuery

import com.syvavia.ekosdk.internal.data.model.UserFeedQueryTokenEntity

import io.reactivex.Completable
import io.reactivex.Maybe

@Dao
internal abstract class UserFeedQueryTokenDao : AmityPagingTokenDao<UserFeedQueryTokenEntity> {

    override fun tableName(): String = "user_feed_query_token"

    /**
     * Runs the caller-built query, and the Maybe completes empty when no token row matches.
     */
    @RawQuery
    abstract override fun queryToken(query: SimpleSQLiteQuery): Maybe<UserFeedQueryTokenEntity>

    /**
     * REPLACE overwrites a token that has the same primary key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override fun insertToken(token : UserFeedQueryTokenEntity) : Completable
}
