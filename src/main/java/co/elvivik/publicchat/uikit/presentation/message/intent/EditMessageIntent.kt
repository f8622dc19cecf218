/*
 * Builds the intent that launches EditMessageActivity for one message and reads the message id
 * back on the receiving side. The builder creates the intent up front; build attaches the id and
 * returns that same object.
 */
package co.elvivik.publicchat.uikit.presentation.message.intent

import android.content.Context
import android.content.Intent
import co.elvivik.publicchat.uikit.presentation.base.intent.AmityIntent
import co.elvivik.publicchat.uikit.presentation.message.EditMessageActivity

class EditMessageIntent private constructor(context: Context) :
    AmityIntent<EditMessageActivity>(context, EditMessageActivity::class.java) {

    class Builder(context: Context, private val messageId: String) {

        private val intent = EditMessageIntent(context)

        fun build(): EditMessageIntent {
            return intent.apply {
                putExtra(KEY_MESSAGE_ID, messageId)
            }
        }

    }

    companion object {

        private const val KEY_MESSAGE_ID = "MESSAGE_ID_KEY"

        fun builder(context: Context, messageId: String) = Builder(context, messageId)

        /**
         * Returns null when the intent has no id under this key.
         */
        fun getMessageId(intent: Intent): String? = intent.getStringExtra(KEY_MESSAGE_ID)
    }

}
