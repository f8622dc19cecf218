/*
 * Plugs the channel query token table and its Room read and write into the inherited
 * AmityPagingTokenDao.
 */
package com.syvavia.ekosdk.internal.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.RawQuery
import androidx.sqlite.db.SimpleSQLiteQuery

import com.syvavia.ekosdk.internal.data.model.EkoChannelQueryToken

import io.reactivex.Completable
import io.reactivex.Maybe

@Dao
internal abstract class EkoChannelQueryTokenDao : AmityPagingTokenDao<EkoChannelQueryToken> {

    override fun tableName(): String = "channel_query_token"

    /**
     * Executes the given SQL as is, and the Maybe finishes without a value if nothing matches.
     */
    @RawQuery
    abstract override fun queryToken(query: SimpleSQLiteQuery): Maybe<EkoChannelQueryToken>

    /**
     * A token with an existing primary key replaces the stored one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override fun insertToken(token : EkoChannelQueryToken) : Completable

}
