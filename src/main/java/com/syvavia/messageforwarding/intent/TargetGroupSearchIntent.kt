/*
 * Packs the source group, source thread and forwarded message ids into an Intent for
 * TargetGroupSearchActivityV2, and unpacks them on the other side. The extras use the same
 * ExtraKey names as MessageForwardingIntent, so values read from one intent can be passed
 * unchanged into the next.
 */
package com.syvavia.messageforwarding.intent

import android.content.Context
import android.content.Intent

import com.syvavia.messageforwarding.model.ExtraKey
import com.syvavia.messageforwarding.view.activity.TargetGroupSearchActivityV2

internal class TargetGroupSearchIntent {
    companion object {

        val REQUEST_CODE = 1002


        fun newIntent(context: Context, fromGroupId: String, fromThreadId: String,
                      messageIds: Array<String>): Intent {
            val intent = Intent(context, TargetGroupSearchActivityV2::class.java)
            intent.putExtra(ExtraKey.INTENT_FROM_GROUP_ID, fromGroupId)
            intent.putExtra(ExtraKey.INTENT_FROM_THREAD_ID, fromThreadId)
            intent.putExtra(ExtraKey.INTENT_MESSAGE_IDS, messageIds)

            return intent
        }


        fun getFromGroupId(intent: Intent): String {
            return intent.getStringExtra(ExtraKey.INTENT_FROM_GROUP_ID) ?: ""
        }

        fun getFromThreadId(intent: Intent): String {
            return intent.getStringExtra(ExtraKey.INTENT_FROM_THREAD_ID) ?: ""
        }

        /**
         * A missing extra yields an empty array rather than null, so callers can iterate without a
         * null check.
         */
        fun getMessageIds(intent: Intent): Array<String> {
            return intent.getStringArrayExtra(ExtraKey.INTENT_MESSAGE_IDS) ?: arrayOf()
        }
    }
}
