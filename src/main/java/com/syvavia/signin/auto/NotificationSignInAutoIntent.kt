/*
 * Builds an intent that opens SignInAutoActivity with a notification's group type, network id and
 * thread id. The companion helpers read those three extras back from a received intent under the
 * same keys.
 */
package com.syvavia.signin.auto

import android.content.Context
import android.content.Intent
import com.syvavia.Models.GroupType
import com.syvavia.eko.intent.EkoIntent

class NotificationSignInAutoIntent(
        context: Context,
        groupType: GroupType,
        networkId: String,
        threadId: String)
        : EkoIntent(context, SignInAutoActivity::class.java) {

    init {
        putExtra(EXTRA_NOTIFICATION_GROUP_TYPE, groupType)
        putExtra(EXTRA_NOTIFICATION_NETWORK_ID, networkId)
        putExtra(EXTRA_NOTIFICATION_THREAD_ID, threadId)
    }

    companion object {
        const val EXTRA_NOTIFICATION_GROUP_TYPE = "ntf.groupType"
        const val EXTRA_NOTIFICATION_NETWORK_ID = "ntf.networkId"
        const val EXTRA_NOTIFICATION_THREAD_ID = "ntf.threadId"

        /**
         * The cast has no null check, so an intent without this extra throws here instead of
         * returning a default.
         */
        fun getNotificationGroupType(intent: Intent): GroupType {
            return intent.getSerializableExtra(EXTRA_NOTIFICATION_GROUP_TYPE) as GroupType
        }

        /**
         * A missing network id comes back as an empty string rather than null. The thread id
         * getter below does the same.
         */
        fun getNotificationNetworkId(intent: Intent): String {
            return intent.getStringExtra(EXTRA_NOTIFICATION_NETWORK_ID) ?: ""
        }

        fun getNotificationThreadId(intent: Intent): String {
            return intent.getStringExtra(EXTRA_NOTIFICATION_THREAD_ID) ?: ""
        }
    }
}
