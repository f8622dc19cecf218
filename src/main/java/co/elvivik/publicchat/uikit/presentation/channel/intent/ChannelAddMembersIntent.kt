/*
 * Builds the launch intent for ChannelAddMembersActivity with one channel id, and reads that id
 * back on the receiving side. A caller chains builder(context, channelId).build(), and the
 * activity then calls getChannelId(intent), which reads with the same private key.
 */
package co.elvivik.publicchat.uikit.presentation.channel.intent

import android.content.Context
import android.content.Intent

import co.elvivik.publicchat.uikit.presentation.base.intent.AmityIntent
import co.elvivik.publicchat.uikit.presentation.channel.ChannelAddMembersActivity

class ChannelAddMembersIntent private constructor(context: Context) : AmityIntent<ChannelAddMembersActivity>(context, ChannelAddMembersActivity::class.java) {

    class Builder(context: Context, private val channelId: String) {

        private val intent = ChannelAddMembersIntent(context)

        fun build(): ChannelAddMembersIntent {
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
         * Returns null when the intent has no entry under this key.
         */
        fun getChannelId(intent: Intent): String? {
            return intent.getStringExtra(CHANNEL_ID_KEY)
        }
    }
}
