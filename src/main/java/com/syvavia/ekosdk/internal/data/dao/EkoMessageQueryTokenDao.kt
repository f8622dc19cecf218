/*
 * Gives the inherited AmityPagingTokenDao the message query token table along with Room-backed
 * token lookup and storage.
 */
package com.syvavia.ekosdk.internal.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.RawQuery
import androidx.sqlite.db.SimpleSQLiteQuery

import com.syvavia.ekosdk.internal.data.model.EkoMessageQueryToken

import io.reactivex.Completable
import io.reactivex.Maybe

@Dao
internal abstract class EkoMessageQueryTokenDao : AmityPagingTokenDao<EkoMessageQueryToken> {

    override fun tableName(): String = "message_query_token"

    /**
     * Room runs the caller's query, and an empty Maybe means no stored token matched.
     */
    @RawQuery
    abstract override fun queryToken(query: SimpleSQLiteQuery): Maybe<EkoMessageQueryToken>

    /**
     * REPLACE swaps out a token whose primary key already exists.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override fun insertToken(token : EkoMessageQueryToken) : Completable

}
