/*
 * Response payload for community lists, carrying communities together with their memberships,
 * users, categories, files and feeds. Every list defaults to empty.
 */
package com.syvavia.ekosdk.internal.api.dto

internal open class CommunityListDto(
    val communities: List<EkoCommunityDto> = emptyList(),
    val communityUsers: List<EkoCommunityMembershipDto> = emptyList(),
    val users: List<EkoUserDto> = emptyList(),
    val categories : List<EkoCommunityCategoryDto> = emptyList(),
    val files: List<EkoFileDto> = emptyList(),
    val feeds: List<EkoFeedDto> = emptyList()
)
