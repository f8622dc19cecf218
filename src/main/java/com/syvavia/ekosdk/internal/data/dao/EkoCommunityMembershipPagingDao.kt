/*
 * Serves a community's members as Room paging data. searchCommunityMembership turns its arguments
 * into SQL with the inherited generateSqlQuery and runs it through queryPagingData, and rows
 * written by insertCommunityMembership invalidate open pages.
 */
package com.syvavia.ekosdk.internal.data.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.RawQuery
import androidx.sqlite.db.SimpleSQLiteQuery

import com.elvivik.socialcloud.sdk.core.permission.AmityRoles
import com.syvavia.ekosdk.community.membership.query.AmityCommunityMembership
import com.syvavia.ekosdk.internal.entity.CommunityMembershipEntity

import io.reactivex.Completable

import co.elvivik.rxremotemediator.AmityPagingDao

@Dao
internal interface EkoCommunityMembershipPagingDao: AmityPagingDao<CommunityMembershipEntity> {

    /**
     * observedEntities ties invalidation of the returned PagingSource to the community membership
     * table.
     */
    @RawQuery(observedEntities = [CommunityMembershipEntity::class])
    override fun queryPagingData(sqlQuery: SimpleSQLiteQuery): PagingSource<Int, CommunityMembershipEntity>

    /**
     * Null filters become an empty list and a null keyword becomes "", so a call with both null
     * builds the same query as one with emptyList() and "".
     */
    fun searchCommunityMembership(
        communityId: String,
        roles: AmityRoles,
        filters: List<AmityCommunityMembership>?,
        keyword: String?): PagingSource<Int, CommunityMembershipEntity> =
        queryPagingData(generateSqlQuery(
            "community_membership",
            "userId",
            mapOf("communityId" to communityId),
            mapOf(
                "communityId" to communityId,
                "roles" to roles,
                "memberships" to (filters ?: emptyList()),
                "search" to (keyword ?: "")
            ),
            102,
            AmityPagingDao.Order.ASC))

    /**
     * REPLACE lets a refetched member overwrite its stored row, and nothing is written until the
     * Completable is subscribed.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCommunityMembership(entities: List<CommunityMembershipEntity>): Completable
}
