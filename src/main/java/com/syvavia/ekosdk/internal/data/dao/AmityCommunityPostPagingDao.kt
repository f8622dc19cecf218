/*
 * Builds a paging query over the post table for one community's posts and passes it to
 * queryPagingData, which Room implements to return a PagingSource of PostEntity. The SQL text
 * comes from generateSqlQuery in the library AmityPagingDao.
 */
package com.syvavia.ekosdk.internal.data.dao

import androidx.paging.PagingSource
import androidx.room.RawQuery
import androidx.sqlite.db.SimpleSQLiteQuery
import co.elvivik.rxremotemediator.AmityPagingDao

import com.syvavia.ekosdk.internal.PostEntity

interface AmityCommunityPostPagingDao: AmityPagingDao<PostEntity> {
  /**
   * A null isDeleted is treated as false, so callers get only non-deleted posts unless they pass
   * true explicitly.
   */
  fun getCommunityPostPagingSource(communityId: String, feedType: String, isDeleted: Boolean?, postTypes: String): PagingSource<Int, PostEntity> {
    return queryPagingData(
        generateSqlQuery(
            tableName = "post",
            primaryKeyColumnName = "postId",
            additionalPrimaryKeys = emptyMap(),
            queryParameters = mapOf(
                "targetId" to communityId,
                "targetType" to "community",
                "isDeleted" to (isDeleted ?: false),
                "feedType" to feedType,
                "postTypes" to postTypes
            ),
            queryCode = 107,
            order = AmityPagingDao.Order.ASC
        )
    )
  }

  @RawQuery
  override fun queryPagingData(sqlQuery: SimpleSQLiteQuery): PagingSource<Int, PostEntity>

}
