/*
 * Shows the feed of the user whose id the Builder puts in the fragment's arguments; getFeed reads
 * that id back from there.
 */
package com.elvivik.socialcloud.uikit.community.newsfeed.fragment

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagingData
import com.elvivik.socialcloud.sdk.social.AmitySocialClient
import com.elvivik.socialcloud.sdk.social.feed.AmityPost
import io.reactivex.Flowable

/**
 * The posts on one user's feed.
 */
open class AmityUserFeedFragment : AmityFeedFragment() {

    /**
     * requireArguments and the !! throw if the fragment was created without the Builder and so
     * lacks USER_ID_KEY.
     */
    @OptIn(ExperimentalPagingApi::class)
    override fun getFeed(): Flowable<PagingData<AmityPost>> =
        AmitySocialClient.newFeedRepository()
            .getUserFeed(requireArguments().getString(USER_ID_KEY)!!)
            .build()
            .getPagingData()

    class Builder internal constructor(private val userId: String) {
        /**
         * The activity that will show the feed; the feed itself needs only the user.
         */
        fun build(activity: AppCompatActivity): AmityUserFeedFragment =
            AmityUserFeedFragment().also { it.arguments = Bundle().apply { putString(USER_ID_KEY, userId) } }
    }

    companion object {
        /**
         * The one key under which the Builder stores the user id and getFeed reads it.
         */
        internal const val USER_ID_KEY = "USER_ID_KEY"

        fun newInstance(userId: String): Builder = Builder(userId)
    }
}
