/*
 * Message search that reuses SearchLegacyUC's request flow, sending the message SEARCH action in
 * pages of 25 and parsing replies into SearchMessageResult.
 */
package com.syvavia.search.domain

import com.syvavia.Stream.requests.MessageRequestAction
import com.syvavia.search.model.SearchMessageResult

object SearchMessageLegacyUC : SearchLegacyUC<SearchMessageResult>() {

    override val action: MessageRequestAction
        get() = MessageRequestAction.SEARCH

    override val resultType: Class<SearchMessageResult>
        get() = SearchMessageResult::class.java

    override val pageSize: Int get() = 25

}
