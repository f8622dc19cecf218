/*
 * Builds the same non-deleted global-feed query over the post table as the other global feed DAO.
 * It differs only in the queryCode it passes to generateSqlQuery.
 */
package com.syvavia.ekosdk.internal.data.dao

import androidx.paging.PagingSource
import androidx.room.RawQuery
import androidx.sqlite.db.SimpleSQLiteQuery
import co.elvivik.rxremotemediator.AmityPagingDao

import com.syvavia.ekosdk.internal.PostEntity

interface AmityGlobalFeedV5PagingDao: AmityPagingDao<PostEntity> {
  fun queryGlobalFeedPost(): PagingSource<Int, PostEntity> {
    return queryPagingData(
        generateSqlQuery(
            tableName = "post",
            primaryKeyColumnName = "postId",
            queryParameters = mapOf(
                "isDeleted" to false
            ),
            queryCode = 106,
            order = AmityPagingDao.Order.ASC
        )
    )
  }

  /**
   * Room implements this method and runs whatever statement generateSqlQuery produced, with no
   * compile-time check of its SQL.
   */
  @RawQuery
  override fun queryPagingData(sqlQuery: SimpleSQLiteQuery): PagingSource<Int, PostEntity>

}
