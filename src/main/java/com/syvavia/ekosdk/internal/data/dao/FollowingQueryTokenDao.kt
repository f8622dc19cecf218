/*
 * Stores following query tokens in Room, supplying the table name and the read and write that
 * AmityPagingTokenDao leaves abstract.
 */
package com.syvavia.ekosdk.internal.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.RawQuery
import androidx.sqlite.db.SimpleSQLiteQuery

import com.syvavia.ekosdk.internal.data.model.FollowingQueryToken

import io.reactivex.Completable
import io.reactivex.Maybe

@Dao
internal abstract class FollowingQueryTokenDao : AmityPagingTokenDao<FollowingQueryToken> {

    override fun tableName(): String = "following_query_token"

    /**
     * Completes empty when the caller's query matches no token row.
     */
    @RawQuery
    abstract override fun queryToken(query: SimpleSQLiteQuery): Maybe<FollowingQueryToken>

    /**
     * A token with an existing key overwrites the stored one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override fun insertToken(token: FollowingQueryToken): Completable

}
