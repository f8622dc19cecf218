/*
 * Serves a channel's members as Room paging data: searchChannelMembership builds a query with the
 * inherited generateSqlQuery and passes it to queryPagingData, and rows stored by
 * insertChannelMembership invalidate any open pages.
 */
package com.syvavia.ekosdk.internal.data.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.RawQuery
import androidx.sqlite.db.SimpleSQLiteQuery

import com.elvivik.socialcloud.sdk.chat.channel.AmityChannelMembership
import com.elvivik.socialcloud.sdk.core.permission.AmityRoles
import com.syvavia.ekosdk.internal.entity.ChannelMembershipEntity

import io.reactivex.Completable

import co.elvivik.rxremotemediator.AmityPagingDao

@Dao
internal interface EkoChannelMembershipPagingDao: AmityPagingDao<ChannelMembershipEntity> {

    /**
     * observedEntities makes Room invalidate the returned PagingSource whenever the membership
     * table changes.
     */
    @RawQuery(observedEntities = [ChannelMembershipEntity::class])
    override fun queryPagingData(sqlQuery: SimpleSQLiteQuery): PagingSource<Int, ChannelMembershipEntity>

    /**
     * Only the channel id goes in the first map, and the second adds roles, filters and keyword. A
     * null keyword is sent as "", so null and empty searches build the same query.
     */
    fun searchChannelMembership(
        channelId: String,
        roles: AmityRoles,
        filters: List<AmityChannelMembership>,
        keyword: String?): PagingSource<Int, ChannelMembershipEntity> =
            queryPagingData(
                generateSqlQuery(
                    "channel_membership",
                    "userId",
                    mapOf("channelId" to channelId),
                    mapOf(
                            "channelId" to channelId,
                            "roles" to roles,
                            "memberships" to filters,
                            "search" to (keyword ?: "")),
                    103,
                    AmityPagingDao.Order.ASC))

    /**
     * REPLACE overwrites a stored row that has the same key, and the write runs only once the
     * Completable is subscribed.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertChannelMembership(entities: List<ChannelMembershipEntity>): Completable
}
