/*
 * Implements the paging token DAO interface for UserQueryTokenEntity rows: it names the table that
 * token queries run against, runs raw SQL built by the caller, and saves tokens.
 */
package com.syvavia.ekosdk.internal.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.RawQuery
import androidx.sqlite.db.SimpleSQLiteQuery
import com.syvavia.ekosdk.internal.data.model.USER_QUERY_TOKEN_TABLE_NAME
import com.syvavia.ekosdk.internal.data.model.UserQueryTokenEntity
import io.reactivex.Completable
import io.reactivex.Maybe

/**
 * Paging token store for user queries, using the user_query_token table.
 */
@Dao
abstract class UserQueryTokenDao : AmityPagingTokenDao<UserQueryTokenEntity> {

    override fun tableName(): String = USER_QUERY_TOKEN_TABLE_NAME

    /**
     * Room runs whatever SQL the caller passes; the Maybe completes with no value when no row
     * matches.
     */
    @RawQuery
    abstract override fun queryToken(query: SimpleSQLiteQuery): Maybe<UserQueryTokenEntity>

    /**
     * REPLACE makes a token with an existing primary key overwrite the stored row instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override fun insertToken(token: UserQueryTokenEntity): Completable
}
