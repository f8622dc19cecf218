/*
 * Open base for chat searches. It sends the SEARCH_CHAT group action in pages of 25 and parses
 * replies into SearchMessageResult; subclasses narrow it by overriding groupType.
 */
package com.syvavia.search.domain

import com.syvavia.Stream.requests.GroupRequestAction
import com.syvavia.search.model.SearchMessageResult

open class SearchChatLegacyUC : SearchLegacyUC<SearchMessageResult>() {

    override val resultType: Class<SearchMessageResult>
        get() = SearchMessageResult::class.java

    override val pageSize: Int get() = 25

    override val action: GroupRequestAction
        get() = GroupRequestAction.SEARCH_CHAT
}
