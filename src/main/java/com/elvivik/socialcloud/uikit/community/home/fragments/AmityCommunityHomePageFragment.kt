/*
 * Feed screen whose rows come from the SDK's global feed repository. The paging, list and layout
 * come from AmityFeedFragment, and this subclass only supplies the paged post stream through
 * getFeed. Instances are created through newInstance().build().
 */
package com.elvivik.socialcloud.uikit.community.home.fragments

import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagingData
import com.elvivik.socialcloud.sdk.social.AmitySocialClient
import com.elvivik.socialcloud.sdk.social.feed.AmityPost
import com.elvivik.socialcloud.uikit.community.newsfeed.fragment.AmityFeedFragment
import io.reactivex.Flowable

/**
 * The social home page: the global feed of the communities' and users' posts.
 */
class AmityCommunityHomePageFragment : AmityFeedFragment() {

    @OptIn(ExperimentalPagingApi::class)
    override fun getFeed(): Flowable<PagingData<AmityPost>> =
        AmitySocialClient.newFeedRepository().getGlobalFeedPagingData()

    /**
     * The internal constructor sends callers outside the module through newInstance. build takes
     * no options and returns a new fragment on each call.
     */
    class Builder internal constructor() {
        fun build(): AmityCommunityHomePageFragment = AmityCommunityHomePageFragment()
    }

    companion object {
        fun newInstance(): Builder = Builder()
    }
}
