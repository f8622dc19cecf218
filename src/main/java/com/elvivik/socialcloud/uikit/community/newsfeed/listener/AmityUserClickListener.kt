package com.elvivik.socialcloud.uikit.community.newsfeed.listener

import com.elvivik.socialcloud.sdk.core.user.AmityUser

/**
 * Told when a user (an avatar or a name) is tapped on a feed screen that the listener hosts.
 */
interface AmityUserClickListener {
    fun onClickUser(user: AmityUser)
}
