package com.elvivik.socialcloud.uikit.community.newsfeed.listener

import androidx.fragment.app.Fragment
import com.elvivik.socialcloud.sdk.core.user.AmityUser

/**
 * Told when a user is tapped anywhere in the social screens, with the fragment it was tapped on;
 * the host app sets it once through the social UI settings.
 */
interface AmityGlobalUserClickListener {
    fun onClickUser(fragment: Fragment, user: AmityUser)
}
