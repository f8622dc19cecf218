/*
 * Starts a text message edit: each method makes a new editor Builder for this message id, preset
 * with either the text or the tags.
 */
package com.elvivik.socialcloud.sdk.chat.message

import com.elvivik.socialcloud.sdk.core.AmityTags

class AmityTextMessageEditOption(private val messageId: String) {

    fun text(text: String): AmityTextMessageEditor.Builder {
        return AmityTextMessageEditor.Builder(messageId)
            .text(text)
    }

    fun tags(tags: AmityTags): AmityTextMessageEditor.Builder {
        return AmityTextMessageEditor.Builder(messageId)
            .tags(tags)
    }
}
