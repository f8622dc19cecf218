/*
 * Keeps channel-membership query tokens in Room by giving the inherited AmityPagingTokenDao its
 * table and two statements.
 */
package com.syvavia.ekosdk.internal.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.RawQuery
import androidx.sqlite.db.SimpleSQLiteQuery

import com.syvavia.ekosdk.internal.data.model.EkoChannelMembershipQueryToken

import io.reactivex.Completable
import io.reactivex.Maybe

@Dao
internal abstract class EkoChannelMembershipQueryTokenDao : AmityPagingTokenDao<EkoChannelMembershipQueryToken> {

    override fun tableName(): String = "channel_membership_query_token"

    /**
     * Runs a query the caller builds, and the Maybe completes empty when no token row matches.
     */
    @RawQuery
    abstract override fun queryToken(query: SimpleSQLiteQuery): Maybe<EkoChannelMembershipQueryToken>

    /**
     * REPLACE overwrites a token that has the same primary key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override fun insertToken(token: EkoChannelMembershipQueryToken): Completable

}
