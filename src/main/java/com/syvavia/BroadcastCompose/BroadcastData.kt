/*
 * Fetches broadcast groups over RxEkoStream on the io scheduler and maps the returned JSON array
 * into BroadcastGroup objects, one per array element, in array order.
 */
package com.syvavia.BroadcastCompose

import com.syvavia.BroadcastCompose.model.BroadcastGroup
import com.syvavia.Stream.RxEkoStream
import com.syvavia.Stream.requests.RequestAction
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.json.JSONArray
import org.json.JSONObject

object BroadcastData {
    fun query(): Single<List<BroadcastGroup>> {
        return RxEkoStream
                .send(RequestAction.GET_BROADCAST_GROUPS)
                .map { it.result1.get() as JSONArray }
                .map { this.jsonArrayToBroadcastGroups(it) }
                .subscribeOn(Schedulers.io())
    }

    private fun jsonArrayToBroadcastGroups(json: JSONArray): List<BroadcastGroup> {
        val result = arrayListOf<BroadcastGroup>()

        for (i in 0 until json.length()) {
            // A non-object element yields null here, which reaches jsonToBroadcastGroup and ends
            // in a NullPointerException that errors the Single.
            val jsonGroup = json.optJSONObject(i)
            result.add(jsonToBroadcastGroup(jsonGroup))
        }

        return result
    }

    private fun jsonToBroadcastGroup(json: JSONObject): BroadcastGroup {
        val result = BroadcastGroup()
        // Missing keys give empty strings, and userCount falls back to 0.
        result._id = json.optString("_id")
        result.name = json.optString("name")
        result.userCount = json.optInt("userCount")
        result.lastActivity = json.optString("lastActivity")
        return result
    }
}
