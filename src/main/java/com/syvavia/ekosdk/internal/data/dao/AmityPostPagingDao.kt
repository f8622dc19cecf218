/*
 * Builds the paging query for posts targeting one user and passes it to the Room-generated
 * queryPagingData, which returns a PagingSource of PostEntity.
 */
package com.syvavia.ekosdk.internal.data.dao

import androidx.paging.PagingSource
import androidx.room.RawQuery
import androidx.sqlite.db.SimpleSQLiteQuery
import co.elvivik.rxremotemediator.AmityPagingDao

import com.syvavia.ekosdk.internal.PostEntity

interface AmityPostPagingDao: AmityPagingDao<PostEntity> {
  /**
   * Unlike the community query, this one has no feedType filter. A null isDeleted becomes false,
   * so deleted posts are excluded by default.
   */
  fun getUserFeedPagingSource(userId: String, isDeleted: Boolean?, postTypes: String): PagingSource<Int, PostEntity> {
    return queryPagingData(
        generateSqlQuery(
            tableName = "post",
            primaryKeyColumnName = "postId",
            additionalPrimaryKeys = emptyMap(),
            queryParameters = mapOf(
                "targetId" to userId,
                "targetType" to "user",
                "isDeleted" to (isDeleted ?: false),
                "postTypes" to postTypes
            ),
            queryCode = 105,
            order = AmityPagingDao.Order.ASC
        )
    )
  }

  @RawQuery
  override fun queryPagingData(sqlQuery: SimpleSQLiteQuery): PagingSource<Int, PostEntity>

}
