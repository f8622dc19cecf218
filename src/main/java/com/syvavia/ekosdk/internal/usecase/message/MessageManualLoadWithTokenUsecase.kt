/*
 * Loads a later page of a channel's messages from a page token, returning the repository's Single
 * of a load result.
 */
package com.syvavia.ekosdk.internal.usecase.message

import com.elvivik.socialcloud.sdk.core.AmityTags
import com.syvavia.ekosdk.internal.repository.comment.CommentLoadResult
import com.syvavia.ekosdk.internal.repository.message.MessageRepository
import io.reactivex.Single

internal class MessageManualLoadWithTokenUsecase {
    fun execute(channelId: String,
                stackFromEnd: Boolean,
                parentId: String?,
                isFilterByParentId: Boolean,
                isDeleted: Boolean?,
                includingTags: AmityTags,
                excludingTags: AmityTags,
                token: String): Single<CommentLoadResult> {
        // The filters are forwarded unchanged beside the token, in the same order as in the
        // first-page loader.
        return MessageRepository().loadMessages(channelId, stackFromEnd, parentId,
                isFilterByParentId, isDeleted, includingTags, excludingTags, token)
    }
}
