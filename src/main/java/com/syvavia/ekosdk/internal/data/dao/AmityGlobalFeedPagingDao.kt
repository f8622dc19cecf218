/*
 * Builds the global-feed paging query over the post table, filtered only on isDeleted being false.
 * It runs the query through the Room-generated queryPagingData to get a PagingSource.
 */
package com.syvavia.ekosdk.internal.data.dao

import androidx.paging.PagingSource
import androidx.room.RawQuery
import androidx.sqlite.db.SimpleSQLiteQuery
import co.elvivik.rxremotemediator.AmityPagingDao

import com.syvavia.ekosdk.internal.PostEntity

interface AmityGlobalFeedPagingDao: AmityPagingDao<PostEntity> {
  /**
   * additionalPrimaryKeys is omitted here, so the library's default value for it is used.
   */
  fun queryGlobalFeedPost(): PagingSource<Int, PostEntity> {
    return queryPagingData(
        generateSqlQuery(
            tableName = "post",
            primaryKeyColumnName = "postId",
            queryParameters = mapOf(
                "isDeleted" to false
            ),
            queryCode = 104,
            order = AmityPagingDao.Order.ASC
        )
    )
  }

  @RawQuery
  override fun queryPagingData(sqlQuery: SimpleSQLiteQuery): PagingSource<Int, PostEntity>

}
