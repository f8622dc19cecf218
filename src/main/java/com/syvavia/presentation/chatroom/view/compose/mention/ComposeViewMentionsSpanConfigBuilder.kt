/*
 * Produces the mention span style, taking the text color from the chat link color resource. The
 * presenter builds one when it is constructed.
 */
package com.syvavia.presentation.chatroom.view.compose.mention

import android.content.Context

import com.syvavia.eko.R
import com.linkedin.android.spyglass.mentions.MentionSpanConfig

class ComposeViewMentionsSpanConfigBuilder {

    companion object {
        fun build(context: Context): MentionSpanConfig {
            return MentionSpanConfig.Builder()
                    .setMentionTextColor(context.resources.getColor(R.color.link_chat))
                    .build()
        }
    }
}
