/*
 * Converts JSON objects between Gson's JsonObject and org.json's JSONObject by serializing to text
 * and parsing in the other library.
 */
package com.syvavia.common.util

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser

import org.json.JSONException
import org.json.JSONObject

object Json {

  @Throws(JSONException::class)
  fun oldFormat(jsonObject: JsonObject): JSONObject {
    return JSONObject(Gson().toJson(jsonObject).toString())
  }

  fun newFormat(jsonObject: JSONObject): JsonObject {
    // A JSONObject's string is always an object, so the cast holds.
    return JsonParser().parse(jsonObject.toString()) as JsonObject
  }
}
