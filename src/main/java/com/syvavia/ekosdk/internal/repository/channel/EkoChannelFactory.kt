package com.syvavia.ekosdk.internal.repository.channel

import androidx.paging.DataSource
import androidx.paging.PagingSource
import com.elvivik.socialcloud.sdk.AmityCoreClient
import com.elvivik.socialcloud.sdk.chat.channel.AmityChannel
import com.elvivik.socialcloud.sdk.chat.channel.AmityChannelFilter
import com.elvivik.socialcloud.sdk.chat.channel.AmityChannelSortOption
import com.elvivik.socialcloud.sdk.core.AmityTags
import com.elvivik.socialcloud.sdk.core.user.AmityMembershipType
import com.syvavia.ekosdk.EkoChannelWithMembershipAndExtra
import com.syvavia.ekosdk.internal.data.UserDatabase

/**
 * The local side of a channel query: turns the query's types, filter, tags and deleted flag into
 * the arguments of EkoChannelDao for the current user. The DAO query has no sort argument, so
 * sortBy is kept only for callers that read it.
 */
internal class EkoChannelFactory(
    private val isDeleted: Boolean?,
    types: Set<AmityChannel.Type>,
    private val filter: AmityChannelFilter,
    private val includingTags: AmityTags,
    private val excludingTags: AmityTags,
    val sortBy: AmityChannelSortOption
) {

    /** The channel types as server keys, e.g. ["standard", "live"]; a query naming none (all()) takes every type. */
    val channelType: Array<String> = types.ifEmpty { AmityChannel.Type.values().toSet() }.map { it.apiKey }.toTypedArray()

    /**
     * The memberships of the current user a channel must have: ALL gives an empty list, which
     * turns the membership filter off.
     */
    private val memberships: List<String>
        get() = when (filter) {
            AmityChannelFilter.ALL -> emptyList()
            AmityChannelFilter.MEMBER -> listOf(AmityMembershipType.MEMBER.apiKey)
            AmityChannelFilter.NOT_MEMBER -> listOf(AmityMembershipType.NONE.apiKey, AmityMembershipType.BANNED.apiKey)
        }

    /** Channels with their avatar attached, mapped to the public model through the repository. */
    fun getDataSource(repository: ChannelRepository): DataSource.Factory<Int, AmityChannel> =
        UserDatabase.get().channelDao()
            .getDataSource(AmityCoreClient.getUserId(), channelType, includingTags, excludingTags, memberships, isDeleted)
            .map { repository.attachDataToChannel(it) }
            .map { repository.mapToExternalModel(it) }

    fun getPagingSource(): PagingSource<Int, EkoChannelWithMembershipAndExtra> =
        UserDatabase.get().channelDao()
            .getPagingSource(AmityCoreClient.getUserId(), channelType, includingTags, excludingTags, memberships, isDeleted)
}
