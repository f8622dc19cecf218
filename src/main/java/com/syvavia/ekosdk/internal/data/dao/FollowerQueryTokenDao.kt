/*
 * Stores follower query tokens in Room, filling in the table name and the two statements that
 * AmityPagingTokenDao leaves abstract.
 */
package com.syvavia.ekosdk.internal.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.RawQuery
import androidx.sqlite.db.SimpleSQLiteQuery

import com.syvavia.ekosdk.internal.data.model.FollowerQueryToken

import io.reactivex.Completable
import io.reactivex.Maybe

@Dao
internal abstract class FollowerQueryTokenDao : AmityPagingTokenDao<FollowerQueryToken> {

    override fun tableName(): String = "follower_query_token"

    /**
     * The Maybe completes with no value when the query finds no token row.
     */
    @RawQuery
    abstract override fun queryToken(query: SimpleSQLiteQuery): Maybe<FollowerQueryToken>

    /**
     * An existing token with the same key is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override fun insertToken(token: FollowerQueryToken): Completable

}
