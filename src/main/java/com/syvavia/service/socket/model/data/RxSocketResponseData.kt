/*
 * Parses a reply to an RPC call: the id comes from "id" (0 if absent), and the "p" array holds the
 * error at index 0 and the result at index 1.
 */
package com.syvavia.service.socket.model.data

import org.json.JSONArray
import org.json.JSONObject

class RxSocketResponseData internal constructor(json: JSONObject) : SocketMessageData(json) {

    enum class Field(val fieldName: String) {
        Id("id"),
        Data("p"),
        Error("e")
    }

    enum class Index {
        Error,
        Result
    }

    override val id = json.optInt(Field.Id.fieldName, 0)
    /**
     * Null when "p" is absent; the result accessors then fall back to empty values or null.
     */
    override val data: JSONArray? = json.optJSONArray(Field.Data.fieldName)
    override val errorObject: Any? = json.opt(Field.Error.fieldName)

    override fun arrayResult(): JSONArray = data?.optJSONArray(Index.Result.ordinal) ?: JSONArray()

    override fun jsonResult(): JSONObject = data?.optJSONObject(Index.Result.ordinal) ?: JSONObject()

    override fun result(): Any? = data?.opt(Index.Result.ordinal)

    /**
     * optString turns JSON null into the text "null", which is mapped back to null; ["boom", {}]
     * gives "boom", [null, {}] gives null, an empty array gives "", and no payload gives null.
     */
    override fun backendError(): String? = if (data?.optString(Index.Error.ordinal) != "null") data?.optString(Index.Error.ordinal) else null
}
