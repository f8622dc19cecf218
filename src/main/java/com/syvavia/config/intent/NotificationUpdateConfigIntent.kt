/*
 * Builds an intent that opens UpdateConfigActivity with a notification's group type, network id
 * and thread id stored as extras. On the receiving side, the companion readers take those values
 * back out using the same key constants, so writer and reader must keep the same keys.
 */
package com.syvavia.config.intent

import android.content.Context
import android.content.Intent
import com.syvavia.Models.GroupType
import com.syvavia.config.view.UpdateConfigActivity
import com.syvavia.eko.intent.EkoIntent

/**
 * @param context
 * @param groupType that want to update notification setting.
 * @param networkId that want to update notification setting.
 * @param threadId that want to update notification setting.
 */
class NotificationUpdateConfigIntent(
    context: Context,
    groupType: GroupType,
    networkId: String,
    threadId: String
) : EkoIntent(context, UpdateConfigActivity::class.java) {

    /**
     * Starts the activity in a new task and clears any existing activities in that task.
     * FLAG_ACTIVITY_CLEAR_TASK only takes effect when it is combined with FLAG_ACTIVITY_NEW_TASK.
     */
    init {
        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        putExtra(EXTRA_NOTIFICATION_GROUP_TYPE, groupType)
        putExtra(EXTRA_NOTIFICATION_NETWORK_ID, networkId)
        putExtra(EXTRA_NOTIFICATION_THREAD_ID, threadId)
    }

    companion object {

        const val EXTRA_NOTIFICATION_GROUP_TYPE = "ntf.groupType"
        const val EXTRA_NOTIFICATION_NETWORK_ID = "ntf.networkId"
        const val EXTRA_NOTIFICATION_THREAD_ID = "ntf.threadId"

        /**
         * The cast is to a non-null type, so an intent without this extra throws here. The caller
         * must pass an intent that was built by this class.
         */
        fun getNotificationGroupType(intent: Intent): GroupType {
            return intent.getSerializableExtra(EXTRA_NOTIFICATION_GROUP_TYPE) as GroupType
        }

        /**
         * A missing extra becomes an empty string instead of null, and the same holds for the
         * thread id reader below.
         */
        fun getNotificationNetworkId(intent: Intent): String {
            return intent.getStringExtra(EXTRA_NOTIFICATION_NETWORK_ID) ?: ""
        }

        fun getNotificationThreadId(intent: Intent): String {
            return intent.getStringExtra(EXTRA_NOTIFICATION_THREAD_ID) ?: ""
        }

    }
}
