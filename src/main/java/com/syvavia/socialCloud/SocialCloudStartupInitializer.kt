/*
 * Hooks custom post types into the social UI kit at startup. initialize builds three
 * AmityPostRenderer objects, each tying a post data type string to a layout resource and a view
 * holder class, and registers them together in the kit's social UI settings. It then installs one
 * global user click listener that opens ContactProfileActivity for the tapped user.
 * shouldBeInitialized returns true with no condition, so these steps are never skipped.
 */
package com.syvavia.socialCloud

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import com.elvivik.socialcloud.sdk.core.user.AmityUser
import com.elvivik.socialcloud.uikit.AmityUIKitClient
import com.elvivik.socialcloud.uikit.community.newsfeed.adapter.AmityPostContentViewHolder
import com.elvivik.socialcloud.uikit.community.newsfeed.listener.AmityGlobalUserClickListener
import com.elvivik.socialcloud.uikit.feed.settings.AmityPostRenderer
import com.syvavia.eko.R
import com.syvavia.feature.unauthorized.startup.initializer.StartupInitializer
import com.syvavia.presentation.profile.contactprofile.ContactProfileActivity

class SocialCloudStartupInitializer : StartupInitializer {
    override fun initialize(context: Context) {
        initializeCustomViewHolder(context)
    }

    override fun shouldBeInitialized(): Boolean {
        return true
    }

    private fun initializeCustomViewHolder(context: Context) {
        // Handles posts whose data type is "eko.birthday" with EkoPostItemBirthdayViewHolder; the
        // header is off and the footer on, the same choice the other two renderers make.
        val birthday = object : AmityPostRenderer {
            override fun getDataType(): String {
                return "eko.birthday"
            }

            override fun getLayoutId(): Int {
                return R.layout.amity_layout_birthday_post
            }

            override fun enableHeader(): Boolean {
                return false
            }

            override fun enableFooter(): Boolean {
                return true
            }

            override fun createViewHolder(view: View): AmityPostContentViewHolder {
                return EkoPostItemBirthdayViewHolder(view)
            }
        }
        // Same pattern as the birthday renderer, for "eko.recommendation" posts.
        val thumbsUp = object : AmityPostRenderer {
            override fun getDataType(): String {
                return "eko.recommendation"
            }

            override fun getLayoutId(): Int {
                return R.layout.amity_layout_thumbsup_post
            }

            override fun enableHeader(): Boolean {
                return false
            }

            override fun enableFooter(): Boolean {
                return true
            }

            override fun createViewHolder(view: View): AmityPostContentViewHolder {
                return EkoPostItemThumbsUpViewHolder(view)
            }
        }
        // Same pattern again, for "eko.newEmployee" posts with the new joiner layout.
        val newJoiner = object : AmityPostRenderer {
            override fun getDataType(): String {
                return "eko.newEmployee"
            }

            override fun getLayoutId(): Int {
                return R.layout.amity_layout_new_joiner_post
            }

            override fun enableHeader(): Boolean {
                return false
            }

            override fun enableFooter(): Boolean {
                return true
            }

            override fun createViewHolder(view: View): AmityPostContentViewHolder {
                return EkoPostItemNewJoinerViewHolder(view)
            }
        }
        // The three renderers go in as one list, and their type strings all differ, so no two
        // renderers claim the same posts.
        AmityUIKitClient.getSocialUISettings()
            .registerPostRenderers(listOf(birthday, thumbsUp, newJoiner))

        // The listener ignores its fragment argument and starts the profile screen from the
        // Context captured by initialize, passing only the user's userId.
        AmityUIKitClient.getSocialUISettings().setGlobalUserClickListener(
            object : AmityGlobalUserClickListener {
                override fun onClickUser(fragment: Fragment, user: AmityUser) {
                    ContactProfileActivity.startInstance(
                        context,
                        user.userId
                    )
                }
            }
        )
    }
}
