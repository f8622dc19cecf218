/*
 * Serializes poll answer lists to JSON and back with the shared EkoGson instance; the TypeToken
 * keeps the element type so items come back as AmityPollAnswer.
 */
package com.syvavia.ekosdk.internal.data.converter

import com.elvivik.socialcloud.sdk.social.feed.AmityPollAnswer
import com.elvivik.socialcloud.sdk.socket.util.EkoGson
import com.google.gson.reflect.TypeToken

internal class PollAnswersConverter {
    fun jsonToAnswers(json: String): List<AmityPollAnswer> {
        return EkoGson.get().fromJson<List<AmityPollAnswer>>(json, object : TypeToken<List<AmityPollAnswer>>(){}.type)
    }
    
    fun answersToJson(list: List<AmityPollAnswer>): String {
        return EkoGson.get().toJson(list)
    }
}
