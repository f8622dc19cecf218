/*
 * Serializes mentionee lists to JSON and back with the shared EkoGson instance; the TypeToken
 * keeps the element type so items come back as EkoMentioneesDto.
 */
package com.syvavia.ekosdk.internal.data.converter

import com.elvivik.socialcloud.sdk.socket.util.EkoGson
import com.syvavia.ekosdk.internal.api.dto.EkoMentioneesDto
import com.google.gson.reflect.TypeToken

class MentioneesConverter {
    fun jsonToMentionees(json: String): List<EkoMentioneesDto> {
        return EkoGson.get().fromJson<List<EkoMentioneesDto>>(json, object : TypeToken<List<EkoMentioneesDto>>(){}.type)
    }

    fun mentioneesToJson(list: List<EkoMentioneesDto>): String {
        return EkoGson.get().toJson(list)
    }
}
