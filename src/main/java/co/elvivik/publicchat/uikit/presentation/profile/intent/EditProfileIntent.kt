/*
 * Builds a bare intent that opens EditUserProfileActivity with no extras attached; that screen
 * loads the user through its own view model.
 */
package co.elvivik.publicchat.uikit.presentation.profile.intent

import android.content.Context
import co.elvivik.publicchat.uikit.presentation.base.intent.AmityIntent
import co.elvivik.publicchat.uikit.presentation.profile.EditUserProfileActivity

class EditProfileIntent private constructor(context: Context) :
    AmityIntent<EditUserProfileActivity>(context, EditUserProfileActivity::class.java) {
    class Builder(private val context: Context) {
        /**
         * Each call returns a new intent.
         */
        fun build(): EditProfileIntent {
            return EditProfileIntent(context)
        }
    }

    companion object {
        fun builder(context: Context) = Builder(context)
    }
}
