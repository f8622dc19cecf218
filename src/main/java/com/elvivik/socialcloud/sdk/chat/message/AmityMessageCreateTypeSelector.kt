/*
 * Second step of message creation: it keeps the channel and parent ids chosen earlier and copies
 * them into a builder for one kind of content. Each method picks one message kind (text, file,
 * image, audio or custom JSON). It sets the two ids first, then the single payload value, and
 * returns that builder so the caller can configure and send it.
 */
package com.elvivik.socialcloud.sdk.chat.message

import android.net.Uri
import com.google.gson.JsonObject

class AmityMessageCreateTypeSelector constructor(private val channelId: String, private val parentId: String?) {

    fun text(text: String?): AmityTextMessageCreator.Builder {
        return AmityTextMessageCreator.Builder()
            .channelId(channelId)
            .parentId(parentId)
            .text(text)
    }

    fun file(uri: Uri): AmityFileMessageCreator.Builder {
        return AmityFileMessageCreator.Builder()
            .channelId(channelId)
            .parentId(parentId)
            .uri(uri)
    }

    fun image(uri: Uri): AmityImageMessageCreator.Builder {
        return AmityImageMessageCreator.Builder()
            .channelId(channelId)
            .parentId(parentId)
            .uri(uri)
    }

    fun audio(uri: Uri): AmityAudioMessageCreator.Builder {
        return AmityAudioMessageCreator.Builder()
            .channelId(channelId)
            .parentId(parentId)
            .uri(uri)
    }

    fun custom(data: JsonObject?): AmityCustomMessageCreator.Builder {
        return AmityCustomMessageCreator.Builder()
            .channelId(channelId)
            .parentId(parentId)
            .data(data)
    }
}
