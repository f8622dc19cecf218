/*
 * Chat search limited to the DIRECT_V2 and GROUP_V2 group types.
 */
package com.syvavia.search.domain

import com.syvavia.Models.GroupType

object SearchTargetGroupChatV2LegacyUC : SearchChatLegacyUC() {

    override val groupType: Array<String> = arrayOf(
            GroupType.DIRECT_V2.apiKey,
            GroupType.GROUP_V2.apiKey
    )

}
