/*
 * Builds the intent that opens EditChannelActivity for one channel, and reads that channel id back
 * through getChannelId.
 */
package co.elvivik.publicchat.uikit.presentation.channel.intent

import android.content.Context
import android.content.Intent

import co.elvivik.publicchat.uikit.presentation.base.intent.AmityIntent
import co.elvivik.publicchat.uikit.presentation.channel.EditChannelActivity

class ChannelProfileIntent private constructor(context: Context) :
    AmityIntent<EditChannelActivity>(context, EditChannelActivity::class.java) {

    class Builder(context: Context, private val channelId: String) {

        private val intent = ChannelProfileIntent(context)

        fun build(): ChannelProfileIntent {
            intent.putExtra(CHANNEL_ID_KEY, channelId)
            return intent
        }
    }

    companion object {

        /**
         * Same key string as the other channel intents, so getChannelId here also returns an id
         * that one of those intents put in.
         */
        private const val CHANNEL_ID_KEY = "CHANNEL_ID_KEY"

        fun builder(context: Context, channelId: String): Builder {
            return Builder(context, channelId)
        }

        fun getChannelId(intent: Intent): String? {
            return intent.getStringExtra(CHANNEL_ID_KEY)
        }
    }
}
