/*
 * Turns social-feed pushes into notifications. The constructor reads the user, community, post and
 * event fields from the payload, and canProcess accepts only the four listed event names. The
 * title and body come from blocking lookups of the community and the user through the social SDK.
 * When both community and post ids are present, an extra intent opens the home screen with those
 * ids.
 */
package com.syvavia.push.processor

import android.content.Context
import android.content.Intent
import com.elvivik.socialcloud.sdk.AmityCoreClient
import com.elvivik.socialcloud.sdk.social.AmitySocialClient
import com.syvavia.eko.R
import com.syvavia.home.HomeActivity2

class SocialFeedPushProcessor(info: PushProcessor.Info) : PushProcessor(info) {

    companion object {
        const val EVENT_TYPE_POST_CREATED = "post.created"
        const val EVENT_TYPE_COMMENT_CREATED = "comment.created"
        const val EVENT_TYPE_COMMENT_REPLIED = "comment.replied"
        const val EVENT_TYPE_COMMENT_REACTED = "comment.reacted"

        /**
         * These are payload field names; the community and post keys are also used as the extra
         * names on the post-details intent.
         */
        const val KEY_USER_ID = "userId"
        const val KEY_COMMUNITY_ID = "communityId"
        const val KEY_POST_ID = "postId"
        const val KEY_EVENT_NAME = "eventName"
    }

    /**
     * Each field is null when the payload lacks that key.
     */
    private val userId: String? = info.content.get(KEY_USER_ID)?.asString
    private val communityId: String? = info.content.get(KEY_COMMUNITY_ID)?.asString
    private val postId: String? = info.content.get(KEY_POST_ID)?.asString
    private val eventName: String? = info.content.get(KEY_EVENT_NAME)?.asString

    override fun canProcess(): Boolean {
        // A null or unlisted event name rejects the push before canProcessEvent runs.
        return super.canProcess() && eventName != null && canProcessEvent(eventName)
    }

    /**
     * Both ids are needed; if either is missing, no extra intent is added.
     */
    override fun additionalIntents(context: Context): List<Intent> =
        if (communityId == null || postId == null) emptyList()
        else listOf(postDetailsIntent(context, communityId, postId))

    override fun notificationTitle(context: Context): String {
        var communityName = ""
        communityId?.let {
            // blockingFirst holds the calling thread until the repository emits; a missing
            // community id or a null display name leaves the title empty.
            communityName = AmitySocialClient.newCommunityRepository().getCommunity(it)
                .blockingFirst()
                .displayName ?: ""
        }
        return communityName
    }

    override fun notificationContent(context: Context): String {
        var content = ""
        userId?.let {
            userId.let { id ->
                val amityUser = AmityCoreClient.newUserRepository().getUser(id).blockingFirst()
                // The user lookup blocks like the title's. Any event outside the first three uses
                // the reacted text; once canProcess has passed, that can only be comment.reacted.
                when (eventName) {
                    EVENT_TYPE_POST_CREATED -> {
                        content = String.format(context.getString(R.string.social_feed_new_post_in_community), amityUser.displayName)
                    }
                    EVENT_TYPE_COMMENT_CREATED -> {
                        content = String.format(context.getString(R.string.social_feed_user_commented), amityUser.displayName)
                    }
                    EVENT_TYPE_COMMENT_REPLIED -> {
                        content = String.format(context.getString(R.string.social_feed_user_comment_replied), amityUser.displayName)
                    }
                    else -> {
                        content = String.format(context.getString(R.string.social_feed_user_comment_reacted), amityUser.displayName)
                    }
                }
            }
        } ?: kotlin.run {
            // Reached only when the payload has no user id, because otherwise the inner block
            // yields Unit, not null.
            content = super.notificationContent(context)
        }
        return content
    }

    private fun postDetailsIntent(context: Context, communityId: String, postId: String): Intent {
        return Intent(context, HomeActivity2::class.java).apply {
            putExtra(KEY_COMMUNITY_ID, communityId)
            putExtra(KEY_POST_ID, postId)
            // NEW_TASK lets the activity start from a non-activity context, and CLEAR_TASK with
            // CLEAR_TOP replaces whatever task the app already had open.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
    }

    private fun canProcessEvent(eventName: String): Boolean {
        return eventName == EVENT_TYPE_POST_CREATED ||
            eventName == EVENT_TYPE_COMMENT_CREATED ||
            eventName == EVENT_TYPE_COMMENT_REPLIED ||
            eventName == EVENT_TYPE_COMMENT_REACTED
    }
}
