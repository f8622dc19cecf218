/*
 * Builds the launch intent for ChannelSettingsActivity with one channel id. getChannelId gives
 * that id back, or null if no id was put in.
 */
package co.elvivik.publicchat.uikit.presentation.channel.intent

import android.content.Context
import android.content.Intent

import co.elvivik.publicchat.uikit.presentation.base.intent.AmityIntent
import co.elvivik.publicchat.uikit.presentation.channel.ChannelSettingsActivity

class ChannelSettingsIntent private constructor(context: Context) :
    AmityIntent<ChannelSettingsActivity>(
        context,
        ChannelSettingsActivity::class.java
    ) {

    class Builder(context: Context, private val channelId: String) {

        /**
         * Created once per Builder, so build() writes the extra onto this object and hands the
         * same object back each time.
         */
        private val intent = ChannelSettingsIntent(context)

        fun build(): ChannelSettingsIntent {
            intent.putExtra(CHANNEL_ID_KEY, channelId)
            return intent
        }
    }

    companion object {

        private const val CHANNEL_ID_KEY = "CHANNEL_ID_KEY"

        fun builder(context: Context, channelId: String): Builder {
            return Builder(context, channelId)
        }

        /**
         * Reads with the same private key that build() wrote, so the two must change together.
         */
        fun getChannelId(intent: Intent): String? {
            return intent.getStringExtra(CHANNEL_ID_KEY)
        }
    }
}
