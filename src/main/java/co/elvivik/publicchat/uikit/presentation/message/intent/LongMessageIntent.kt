/*
 * Builds the intent that launches LongMessageActivity for one message, and recovers the message id
 * from it on the receiving side. The intent exists from builder construction; build puts the id
 * under the private key and returns it.
 */
package co.elvivik.publicchat.uikit.presentation.message.intent

import android.content.Context
import android.content.Intent
import co.elvivik.publicchat.uikit.presentation.base.intent.AmityIntent
import co.elvivik.publicchat.uikit.presentation.message.LongMessageActivity

class LongMessageIntent private constructor(context: Context) :
    AmityIntent<LongMessageActivity>(context, LongMessageActivity::class.java) {

    class Builder(context: Context, private val messageId: String) {

        private val intent = LongMessageIntent(context)

        fun build(): LongMessageIntent {
            return intent.apply {
                putExtra(KEY_MESSAGE_ID, messageId)
            }
        }

    }

    companion object {

        private const val KEY_MESSAGE_ID = "MESSAGE_ID_KEY"

        fun builder(context: Context, messageId: String) = Builder(context, messageId)

        /**
         * Null when the extra is absent, so callers must handle a missing id.
         */
        fun getMessageId(intent: Intent): String? = intent.getStringExtra(KEY_MESSAGE_ID)
    }

}
