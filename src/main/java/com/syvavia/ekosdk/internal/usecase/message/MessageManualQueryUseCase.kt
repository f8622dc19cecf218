/*
 * Observes a channel's locally stored messages for a manual query. The loaded ids and hasMore
 * choose between a silent stream and the repository's local message stream, and each emitted list
 * is then filtered by deletion state.
 */
package com.syvavia.ekosdk.internal.usecase.message

import com.elvivik.socialcloud.sdk.chat.message.AmityMessage
import com.elvivik.socialcloud.sdk.core.AmityTags
import com.syvavia.ekosdk.internal.repository.message.MessageRepository
import io.reactivex.Flowable

internal class MessageManualQueryUseCase {
    fun execute(channelId: String,
                parentId: String?,
                isFilterByParentId: Boolean,
                isDeleted: Boolean?,
                includingTags: AmityTags,
                excludingTags: AmityTags,
                ids: List<String>,
                hasMore: Boolean): Flowable<List<AmityMessage>> {
        // isDeleted is used twice: it is passed to the repository query and applied again to each
        // list in the map below.
        return getDataSource(channelId, parentId, isFilterByParentId, isDeleted, includingTags, excludingTags, ids, hasMore)
                .map { dataSource ->
                    when (isDeleted) {
                        // A null isDeleted keeps every message, while true or false keeps only
                        // messages whose isDeleted() matches it; for example, false drops deleted
                        // messages.
                        null -> dataSource
                        else -> dataSource.filter { it.isDeleted() == isDeleted }
                    }

                }
    }

    /**
     * The ids are only checked for emptiness and are not used to select messages.
     */
    private fun getDataSource(channelId: String,
                              parentId: String?,
                              isFilterByParentId: Boolean,
                              isDeleted: Boolean?,
                              includingTagList: AmityTags,
                              excludingTagsList: AmityTags,
                              ids: List<String>,
                              hasMore: Boolean): Flowable<List<AmityMessage>> {
        return when {
            // With no ids yet and more to load, Flowable.never emits nothing and never completes,
            // so subscribers get no list at all, not even an empty one.
            ids.isEmpty() && hasMore -> Flowable.never()
            else -> observeLocalMessages(channelId, parentId, isFilterByParentId, isDeleted, includingTagList, excludingTagsList)
        }
    }

    /**
     * Used when ids are present or hasMore is false; it follows the repository stream filtered by
     * channel, parent, deletion state and tags.
     */
    private fun observeLocalMessages(channelId: String,
                                     parentId: String?,
                                     isFilterByParentId: Boolean,
                                     isDeleted: Boolean?,
                                     includingTagList: AmityTags,
                                     excludingTagsList: AmityTags): Flowable<List<AmityMessage>> {
        return MessageRepository().observeMessages(channelId, parentId, isFilterByParentId, isDeleted, includingTagList, excludingTagsList)
    }
}
