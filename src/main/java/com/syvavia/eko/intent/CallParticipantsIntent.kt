/*
 * Builds an intent for the call participants screen that carries a group id, which the receiving
 * side reads back through the companion.
 */
package com.syvavia.eko.intent

import android.content.Context
import android.content.Intent

import com.syvavia.chatv2.ui.activity.CallParticipantsActivity

class CallParticipantsIntent(context: Context, groupId: String) :
    EkoIntent(context, CallParticipantsActivity::class.java) {

    companion object {
        private const val EXTRA_GROUP_ID = "com.syvavia.eko.GROUP_ID"

        /**
         * Returns null when the intent has no group id extra.
         */
        fun getGroupId(intent: Intent) = intent.getStringExtra(EXTRA_GROUP_ID)
    }

    init {
        putExtra(EXTRA_GROUP_ID, groupId)
    }

}
