/*
 * Packs a UserGroupWrapper into an Intent aimed at UserGroupActivity and unpacks it again, using
 * Parceler to wrap the object as a Parcelable under one private extra key.
 */
package com.syvavia.unlock.usergroup.intent

import android.content.Context
import android.content.Intent

import com.syvavia.unlock.model.UserGroupWrapper
import com.syvavia.unlock.usergroup.UserGroupActivity

import org.parceler.Parcels

class UserGroupIntent {
    companion object {
        const val INTENT_USER_GROUP = 1003
        private const val INTENT_USER_GROUP_MODEL = "INTENT_USER_GROUP_MODEL"
        const val INTENT_USERS_GROUP_EDIT = "INTENT_USERS_GROUP_EDIT"

        fun newIntent(context: Context, userGroupWrapper: UserGroupWrapper): Intent {
            val intent = Intent(context, UserGroupActivity::class.java)
            intent.putExtra(INTENT_USER_GROUP_MODEL, Parcels.wrap(userGroupWrapper))
            return intent
        }

        /**
         * Reads the extra under the same key newIntent writes, so it is meant for intents built by
         * newIntent.
         */
        fun getUserGroupModel(intent: Intent): UserGroupWrapper {
            return Parcels.unwrap<UserGroupWrapper>(intent.getParcelableExtra(INTENT_USER_GROUP_MODEL))
        }

    }
}
