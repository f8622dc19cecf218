/*
 * Holds the keys and request code for the member picker. It builds intents that open the picker
 * with or without preselected user ids, and gives the reader the picker uses to get those ids
 * back.
 */
package com.syvavia.unlock.hub.intent

import android.content.Context
import android.content.Intent

import com.syvavia.unlock.hub.HubAddMemberActivity

import java.util.ArrayList

class HubAddMembersIntent {
    companion object {
        const val INTENT_SELECT_USERS = "INTENT_SELECT_USERS"
        /**
         * Key of the picked ids that the picker puts in its result.
         */
        const val INTENT_USERS = "INTENT_USERS"

        const val REQUEST_SELECT_USERS = 1002

        /**
         * Carries no preselection, so getMembersAdd returns null and the picker starts with
         * nothing selected.
         */
        fun newIntent(context: Context) = Intent(context, HubAddMemberActivity::class.java)

        fun newIntent(context: Context, members: List<String>): Intent {
            val intent = Intent(context, HubAddMemberActivity::class.java)
            // The members are copied into an ArrayList, so any List keeps its preselection in
            // the picker.
            intent.putStringArrayListExtra(INTENT_SELECT_USERS, ArrayList(members))
            return intent
        }

        fun getMembersAdd(intent: Intent): List<String>? {
            return intent.getStringArrayListExtra(INTENT_SELECT_USERS)
        }

    }
}
