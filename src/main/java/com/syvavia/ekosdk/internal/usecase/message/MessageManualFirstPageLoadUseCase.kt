/*
 * Loads the first page of a channel's messages on demand, returning the repository's Single of a
 * load result that shares its type with comments.
 */
package com.syvavia.ekosdk.internal.usecase.message

import com.elvivik.socialcloud.sdk.core.AmityTags
import com.syvavia.ekosdk.internal.repository.comment.CommentLoadResult
import com.syvavia.ekosdk.internal.repository.message.MessageRepository
import io.reactivex.Single

internal class MessageManualFirstPageLoadUseCase {
    fun execute(channelId: String,
            stackFromEnd: Boolean,
            parentId: String?,
            isFilterByParentId: Boolean,
            isDeleted: Boolean?,
            includingTags: AmityTags,
            excludingTags: AmityTags,
            limit: Int): Single<CommentLoadResult> {
        // Filters go to the repository in the same order as in the token-based loader, with limit
        // in the place where that loader passes the token.
        return MessageRepository().loadFirstPageMessages(channelId, stackFromEnd, parentId,
                isFilterByParentId, isDeleted, includingTags, excludingTags, limit)
    }
}
