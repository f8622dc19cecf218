package com.elvivik.socialcloud.uikit.community.utils

import android.content.Context
import com.elvivik.socialcloud.uikit.community.newsfeed.activity.AmityPostCreatorActivity

/**
 * Opens the social screens from outside the kit.
 */
object AmityCommunityNavigation {

    /**
     * The screen that writes a post on the signed-in user's own feed.
     */
    fun navigateToCreatePost(context: Context) {
        context.startActivity(AmityPostCreatorActivity.newIntent(context))
    }
}
