/*
 * Returns the global feed as a Flowable of PagedList from a fresh PostRepository. No arguments are
 * taken.
 */
package com.syvavia.ekosdk.internal.usecase.post

import androidx.paging.PagedList
import com.elvivik.socialcloud.sdk.social.feed.AmityPost
import com.syvavia.ekosdk.internal.repository.post.PostRepository
import io.reactivex.Flowable

internal class GetGlobalFeedPagedListUseCase {

    fun execute(): Flowable<PagedList<AmityPost>> =
            PostRepository().getGlobalFeedPagedList()

}
