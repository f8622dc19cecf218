/*
 * Builds a bare launch intent for NewChannelActivity. Unlike the channel intents it adds no
 * extras, so build() just returns the intent made when the Builder was constructed.
 */
package co.elvivik.publicchat.uikit.presentation.channel.intent

import android.content.Context

import co.elvivik.publicchat.uikit.presentation.base.intent.AmityIntent
import co.elvivik.publicchat.uikit.presentation.channel.NewChannelActivity

class NewChannelIntent private constructor(context: Context) : AmityIntent<NewChannelActivity>(context, NewChannelActivity::class.java) {

    class Builder(context: Context) {

        private val intent = NewChannelIntent(context)

        fun build(): NewChannelIntent {
            return intent
        }
    }

    companion object {
        fun builder(context: Context): Builder = Builder(context)
    }
}
