/*
 * Builds the intent that opens UserProfileActivity for one user id and reads the id back out. The
 * builder creates the intent at construction, and build stores the id under the private key that
 * getUserId also reads.
 */
package co.elvivik.publicchat.uikit.presentation.profile.intent

import android.content.Context
import android.content.Intent
import co.elvivik.publicchat.uikit.presentation.base.intent.AmityIntent
import co.elvivik.publicchat.uikit.presentation.profile.UserProfileActivity

class UserProfileIntent private constructor(context: Context) :
    AmityIntent<UserProfileActivity>(context, UserProfileActivity::class.java) {

    class Builder(context: Context, private val userId: String) {

        private val intent = UserProfileIntent(context)

        fun build(): UserProfileIntent {
            return intent.apply {
                putExtra(KEY_USER_ID, userId)
            }
        }

    }

    companion object {

        private const val KEY_USER_ID = "USER_ID_KEY"

        fun builder(context: Context, userId: String) = Builder(context, userId)

        /**
         * Null when the extra is absent; UserProfileActivity then adds no profile fragment.
         */
        fun getUserId(intent: Intent): String? = intent.getStringExtra(KEY_USER_ID)
    }

}
