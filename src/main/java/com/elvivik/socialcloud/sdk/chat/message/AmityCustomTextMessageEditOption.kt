/*
 * Each method starts a fresh editor builder for messageId, so separate calls here don't combine
 * data and tags.
 */
package com.elvivik.socialcloud.sdk.chat.message

import com.elvivik.socialcloud.sdk.core.AmityTags
import com.google.gson.JsonObject

class AmityCustomTextMessageEditOption(val messageId: String) {
    fun data(data: JsonObject) = AmityCustomTextMessageEditor.Builder(messageId).data(data)

    fun tags(tags: AmityTags) = AmityCustomTextMessageEditor.Builder(messageId).tags(tags)
}
