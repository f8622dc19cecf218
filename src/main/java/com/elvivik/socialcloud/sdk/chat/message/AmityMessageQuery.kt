/*
 * Holds the filters for one channel's message list and turns them into a live result in three
 * forms: an RxJava Flowable of PagedList, a message loader, or a Flowable of Paging PagingData.
 * The nested Builder gathers the values and fixes them at build(). Each entry point passes them on
 * unchanged, so every call on one query uses the same filters. Each call to query() or
 * getPagingData() makes a fresh use case and a fresh stream.
 */
package com.elvivik.socialcloud.sdk.chat.message

import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagedList
import androidx.paging.PagingData
import com.elvivik.socialcloud.sdk.core.AmityTags
import com.elvivik.socialcloud.sdk.core.ExperimentalAmityApi
import com.syvavia.ekosdk.internal.usecase.message.GetMessagePagedListUseCase
import com.syvavia.ekosdk.internal.usecase.message.GetMessagePagingDataUseCase
import io.reactivex.Flowable

class AmityMessageQuery(
    private val channelId: String,
    private val stackFromEnd: Boolean,
    private val parentId: String?,
    private val isFilterByParentId: Boolean,
    private var isDeleted: Boolean?,
    private val includingTags: AmityTags,
    private val excludingTags: AmityTags
) {
    /**
     * Query messages live objects
     *
     * @return a [Flowable] of [PagedList]
     */
    fun query(): Flowable<PagedList<AmityMessage>> {
        return GetMessagePagedListUseCase()
            .execute(
                channelId,
                stackFromEnd,
                parentId,
                isFilterByParentId,
                isDeleted,
                includingTags,
                excludingTags
            )
    }

    @ExperimentalAmityApi
    /**
     * Query Chat Message based on query options
     *
     * @return an [AmityMessageLoader]
     */
    fun loader(): AmityMessageLoader {
        return AmityMessageLoader(
            channelId,
            stackFromEnd,
            parentId,
            isFilterByParentId,
            isDeleted,
            includingTags,
            excludingTags
        )
    }

    @ExperimentalPagingApi
    /**
     * Query Chat Message based on query options
     *
     * @return a [Flowable] of [PagingData]
     */
    fun getPagingData(): Flowable<PagingData<AmityMessage>> {
        // The same seven values as query() are listed here in a different order, and each position
        // must line up with this use case's parameter list. Reordering them can swap filters of
        // the same type, such as stackFromEnd and isFilterByParentId, with no compile error.
        return GetMessagePagingDataUseCase()
            .execute(
                channelId,
                parentId,
                includingTags,
                excludingTags,
                isFilterByParentId,
                isDeleted,
                stackFromEnd
            )
    }

    /**
     * Only code in this module can create a Builder, and channelId must be set before build(),
     * since reading an unset lateinit property throws.
     */
    class Builder internal constructor() {
        private lateinit var channelId: String
        private var stackFromEnd: Boolean = true
        private var parentId: String? = null
        private var isFilterByParentId: Boolean = false
        /**
         * Null means no deleted filter was given, and only includeDeleted(false) changes it, to
         * false.
         */
        private var isDeleted: Boolean? = null
        private var includingTags: AmityTags = AmityTags()
        private var excludingTags: AmityTags = AmityTags()

        internal fun channelId(channelId: String) = apply {
            this.channelId = channelId
        }

        fun includeDeleted(includeDeleted: Boolean) = apply {
            // Passing true leaves isDeleted as it was, so it keeps null unless false was passed
            // earlier.
            if (!includeDeleted) this.isDeleted = false
        }

        fun stackFromEnd(stackFromEnd: Boolean) = apply {
            this.stackFromEnd = stackFromEnd
        }

        fun parentId(parentId: String?) = apply {
            // A null parentId is ignored, so an id set earlier and the parent filter it turned on
            // both stay in place.
            if (parentId != null) {
                this.parentId = parentId
                this.isFilterByParentId = true
            }
        }

        fun includingTags(includingTags: AmityTags) = apply {
            this.includingTags = includingTags
        }

        fun excludingTags(excludingTags: AmityTags) =
            apply {
                this.excludingTags = excludingTags
            }

        fun build() =
            AmityMessageQuery(
                channelId,
                stackFromEnd,
                parentId,
                isFilterByParentId,
                isDeleted,
                includingTags,
                excludingTags
            )
    }
}
