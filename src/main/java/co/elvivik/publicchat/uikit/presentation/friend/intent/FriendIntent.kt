/*
 * Builds the intent that opens FriendActivity. The builder creates it at construction and adds no
 * extras, so each build call on one builder returns that same instance.
 */
package co.elvivik.publicchat.uikit.presentation.friend.intent

import android.content.Context
import co.elvivik.publicchat.uikit.presentation.base.intent.AmityIntent
import co.elvivik.publicchat.uikit.presentation.friend.FriendActivity

class FriendIntent private constructor(context: Context) : AmityIntent<FriendActivity>(context, FriendActivity::class.java) {

    class Builder(context: Context) {

        /**
         * The intent is created eagerly here, so build only hands it back.
         */
        private val intent = FriendIntent(context)

        fun build(): FriendIntent {
            return intent
        }
    }

    companion object {
        fun builder(context: Context): Builder {
            return Builder(context)
        }
    }
}
