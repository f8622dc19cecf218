/*
 * Reads a pushed event from JSON: the endpoint comes from "e", the payload array from "p", and the
 * result is the payload's first element.
 */
package com.syvavia.service.socket.model.data

import org.json.JSONArray
import org.json.JSONObject

class RxSocketEventData internal constructor(json: JSONObject) : SocketEventData(json) {

    enum class Index {
        Result
    }

    enum class Field(val fieldName: String) {
        Endpoint("e"),
        Data("p"),
        /**
         * Uses the same key "e" as Endpoint, so errorObject reads the same JSON value that
         * endpoint reads as a string.
         */
        Error("e")
    }

    override val endpoint: String = json.optString(Field.Endpoint.fieldName)
    override val data: JSONArray = json.optJSONArray(Field.Data.fieldName) ?: JSONArray()
    override val errorObject: Any? = json.opt(Field.Error.fieldName)

    /**
     * Result sits at index 0; a missing or wrongly typed element gives an empty array or object
     * here, not null.
     */
    override fun arrayResult(): JSONArray = data.optJSONArray(Index.Result.ordinal) ?: JSONArray()

    override fun jsonResult(): JSONObject = data.optJSONObject(Index.Result.ordinal) ?: JSONObject()

    override fun result(): Any? = data.opt(Index.Result.ordinal)
}
