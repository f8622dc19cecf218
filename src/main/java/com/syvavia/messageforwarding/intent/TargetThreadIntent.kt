/*
 * Builds and reads the Intent that opens TargetThreadActivity with the forwarding context: source
 * group and thread, destination group id, message ids and, optionally, a group name. The longer
 * newIntent overload delegates to the shorter one and then adds the name, so both produce the same
 * base extras. The readers fall back to empty values when an extra is missing or was stored as
 * null.
 */
package com.syvavia.messageforwarding.intent

import android.content.Context
import android.content.Intent

import com.syvavia.messageforwarding.model.ExtraKey
import com.syvavia.messageforwarding.view.activity.TargetThreadActivity

internal class TargetThreadIntent {
    companion object {
        val REQUEST_CODE = 1001

        fun newIntent(context: Context?, fromGroupId: String?, fromThreadId: String?, toGroupId: String,
                      messageIds: Array<String>?, groupName: String): Intent {
            // Nullable source values are stored as given; a null string extra reads back as an
            // empty string through the getters below.
            val intent = newIntent(context, fromGroupId, fromThreadId, toGroupId, messageIds)
            intent.putExtra(ExtraKey.INTENT_GROUP_NAME, groupName)
            return intent
        }

        fun newIntent(context: Context?, fromGroupId: String?, fromThreadId: String?, toGroupId: String,
                      messageIds: Array<String>?): Intent {
            val intent = Intent(context, TargetThreadActivity::class.java)
            intent.putExtra(ExtraKey.INTENT_FROM_GROUP_ID, fromGroupId)
            intent.putExtra(ExtraKey.INTENT_FROM_THREAD_ID, fromThreadId)
            intent.putExtra(ExtraKey.INTENT_TO_GROUP_ID, toGroupId)
            intent.putExtra(ExtraKey.INTENT_MESSAGE_IDS, messageIds)

            return intent
        }

        fun getFromGroupId(intent: Intent): String {
            return intent.getStringExtra(ExtraKey.INTENT_FROM_GROUP_ID) ?: ""
        }

        fun getFromThreadId(intent: Intent): String {
            return intent.getStringExtra(ExtraKey.INTENT_FROM_THREAD_ID) ?: ""
        }

        fun getToGroupId(intent: Intent): String {
            return intent.getStringExtra(ExtraKey.INTENT_TO_GROUP_ID) ?: ""
        }

        fun getMessageIds(intent: Intent): Array<String> {
            return intent.getStringArrayExtra(ExtraKey.INTENT_MESSAGE_IDS) ?: arrayOf()
        }

        /**
         * Empty when the intent came from the overload without groupName.
         */
        fun getGroupName(intent: Intent): String {
            return intent.getStringExtra(ExtraKey.INTENT_GROUP_NAME) ?: ""
        }
    }
}
