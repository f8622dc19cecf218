/*
 * Holds one live event's endpoint, JSON array payload and optional error object.
 */
package com.syvavia.core.service.rxsocket

import org.json.JSONArray
import org.json.JSONObject

@Deprecated("legacy support")
data class TempLiveEventData(
    val endpoint: String,
    val data: JSONArray,
    val errorObject: Any?
) {
    /**
     * An empty array yields a bare Any, and the JSON variant yields an empty JSONObject when the
     * first item is missing or not an object.
     */
    fun result() = if (hasResults()) data[0] else Any()
    fun jsonResult() = data.optJSONObject(0) ?: JSONObject()
    fun hasResults() = data.length() > (0)
}
