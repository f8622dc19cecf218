/*
 * Connects the global feed query token table to AmityPagingTokenDao through a table name, a raw
 * Room query and a replacing insert.
 */
package com.syvavia.ekosdk.internal.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.RawQuery
import androidx.sqlite.db.SimpleSQLiteQuery

import com.syvavia.ekosdk.internal.data.model.GlobalFeedQueryTokenEntity

import io.reactivex.Completable
import io.reactivex.Maybe

@Dao
internal abstract class GlobalFeedQueryTokenDao : AmityPagingTokenDao<GlobalFeedQueryTokenEntity> {

    override fun tableName(): String = "global_feed_query_token"

    /**
     * The query is built by the caller, and the Maybe is empty when no token row matches it.
     */
    @RawQuery
    abstract override fun queryToken(query: SimpleSQLiteQuery): Maybe<GlobalFeedQueryTokenEntity>

    /**
     * REPLACE overwrites any stored token that shares the primary key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override fun insertToken(token : GlobalFeedQueryTokenEntity) : Completable
}
