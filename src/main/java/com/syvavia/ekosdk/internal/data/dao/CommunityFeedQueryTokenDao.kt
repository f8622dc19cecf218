/*
 * Binds the generic token DAO to the community_feed_query_token table. Room implements the raw
 * query and the insert, while the lookups and deletes are inherited from AmityPagingTokenDao.
 */
package com.syvavia.ekosdk.internal.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.RawQuery
import androidx.sqlite.db.SimpleSQLiteQuery

import com.syvavia.ekosdk.internal.data.model.CommunityFeedQueryTokenEntity

import io.reactivex.Completable
import io.reactivex.Maybe

@Dao
abstract class CommunityFeedQueryTokenDao : AmityPagingTokenDao<CommunityFeedQueryTokenEntity> {
    override fun tableName(): String = "community_feed_query_token"

    @RawQuery
    abstract override fun queryToken(query: SimpleSQLiteQuery): Maybe<CommunityFeedQueryTokenEntity>

    /**
     * REPLACE overwrites a stored token whose key collides with the new one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override fun insertToken(token: CommunityFeedQueryTokenEntity): Completable
}
