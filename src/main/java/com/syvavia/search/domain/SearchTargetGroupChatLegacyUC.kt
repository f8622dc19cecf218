/*
 * Chat search limited to six group types, sent as their apiKey strings in the groupTypes option.
 */
package com.syvavia.search.domain

import com.syvavia.Models.GroupType

object SearchTargetGroupChatLegacyUC : SearchChatLegacyUC() {

    override val groupType: Array<String> = arrayOf(
            GroupType.DIRECT.apiKey,
            GroupType.GROUP.apiKey,
            GroupType.PRIVATE.apiKey,
            GroupType.NETWORK.apiKey,
            GroupType.PUBLIC_WORKSPACE.apiKey,
            GroupType.CLOSED_WORKSPACE.apiKey
    )

}
