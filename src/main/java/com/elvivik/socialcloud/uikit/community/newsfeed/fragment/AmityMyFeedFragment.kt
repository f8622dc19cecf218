package com.elvivik.socialcloud.uikit.community.newsfeed.fragment

import androidx.appcompat.app.AppCompatActivity
import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagingData
import com.elvivik.socialcloud.sdk.AmityCoreClient
import com.elvivik.socialcloud.sdk.social.AmitySocialClient
import com.elvivik.socialcloud.sdk.social.feed.AmityPost
import io.reactivex.Flowable

/**
 * The posts on the signed-in user's own feed.
 */
class AmityMyFeedFragment : AmityFeedFragment() {

    @OptIn(ExperimentalPagingApi::class)
    override fun getFeed(): Flowable<PagingData<AmityPost>> =
        AmitySocialClient.newFeedRepository()
            .getUserFeed(AmityCoreClient.getUserId())
            .build()
            .getPagingData()

    class Builder internal constructor() {
        /**
         * The activity that will show the feed; the feed itself needs only the signed-in user.
         */
        fun build(activity: AppCompatActivity): AmityMyFeedFragment = AmityMyFeedFragment()
    }

    companion object {
        fun newInstance(): Builder = Builder()
    }
}
