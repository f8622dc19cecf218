/*
 * Builds the intent that launches MessageActivity for one channel and reads the channel id back
 * out of it. The builder holds the intent from construction, and build stores the id under a
 * private key before returning it.
 */
package co.elvivik.publicchat.uikit.presentation.message.intent

import android.content.Context
import android.content.Intent
import co.elvivik.publicchat.uikit.presentation.base.intent.AmityIntent
import co.elvivik.publicchat.uikit.presentation.message.MessageActivity

class MessageIntent private constructor(context: Context) :
    AmityIntent<MessageActivity>(context, MessageActivity::class.java) {

    companion object {
        private const val KEY_CHANNEL_ID = "CHANNEL_ID_KEY"

        fun builder(context: Context, channelId: String) = Builder(context, channelId)
        /**
         * Null if the intent lacks the channel id extra.
         */
        fun getChannelId(intent: Intent): String? = intent.getStringExtra(KEY_CHANNEL_ID)
    }

    class Builder(context: Context, private val channelId: String) {

        private val intent = MessageIntent(context)

        fun build(): MessageIntent {
            return intent.apply {
                putExtra(KEY_CHANNEL_ID, channelId)
            }
        }
    }
}
