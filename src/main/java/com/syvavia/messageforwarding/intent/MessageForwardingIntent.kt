/*
 * Builds the launch Intent for MessageForwardingActivityV2 and reads its extras back, so the
 * sender and the receiving activity use the same ExtraKey names. newIntent stores the source
 * group, the source thread and the message ids. Each getter returns an empty string or an empty
 * array when its extra is absent, so callers never get null.
 */
package com.syvavia.messageforwarding.intent

import android.content.Context
import android.content.Intent

import com.syvavia.messageforwarding.model.ExtraKey
import com.syvavia.messageforwarding.view.activity.MessageForwardingActivityV2

internal class MessageForwardingIntent {
    companion object {

        /**
         * Differs from the request codes in TargetThreadIntent (1001) and TargetGroupSearchIntent
         * (1002).
         */
        val REQUEST_CODE = 1000

        fun newIntent(context: Context, fromGroupId: String, fromThreadId: String,
                      messageIds: Array<String>): Intent {
            val intent = Intent(context, MessageForwardingActivityV2::class.java)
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

        fun getMessageIds(intent: Intent): Array<String> {
            return intent.getStringArrayExtra(ExtraKey.INTENT_MESSAGE_IDS) ?: arrayOf()
        }
    }
}
