/*
 * Community list payload extended with an optional paging token for fetching further pages.
 */
package com.syvavia.ekosdk.internal.api.dto

import com.syvavia.ekosdk.internal.data.model.EkoCommunityQueryToken

internal data class CommunityListQueryDto(

        var paging : EkoCommunityQueryToken? = null

) : CommunityListDto()
