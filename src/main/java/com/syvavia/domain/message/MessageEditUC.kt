/*
 * Packs a message-edit request, which is a JSON object, into WorkManager input data and returns a
 * Completable that ends when that work ends. Callers get a Request from Builder.text,
 * Builder.discover or Json, may add link metadata through urls, and then pass it to execute.
 */
package com.syvavia.domain.message

import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import com.syvavia.Models.ObjectId
import com.syvavia.Models.ThreadAttachmentDB
import com.syvavia.domain.message.worker.MessageEditRxWorker
import com.syvavia.network.s.RxSocketTimer
import com.google.common.collect.FluentIterable
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.Completable
import org.json.JSONArray
import org.json.JSONObject

class MessageEditUC : MessageSendingUC() {

    fun execute(request: Request): Completable {
        // The whole request travels as its JSON text, because toString on a JSONObject serializes
        // every field put so far.
        val data = Data.Builder()
                .putString("message_request_key", request.toString())
                .build()
        val create = OneTimeWorkRequest.Builder(MessageEditRxWorker::class.java)
                .setInputData(data)
                .build()
        return requestToCompletable(create)
    }

    abstract class Request : JSONObject {

        private constructor(mid: String, data: String) {
            put("_id", mid)
            put("data", data)
            put("lastActivity", RxSocketTimer.serverAdjustedCurrentTime())
            // Each request built from a message id starts with an empty meta object, so that urls
            // has an object to add to.
            put("meta", JSONObject())
        }

        private constructor(json: String) : super(json)

        /**
         * Wraps each url as an object with url and showPreview true, then replaces any existing
         * urls list in meta. getJSONObject throws JSONException when meta is absent, which can
         * happen for a Request parsed by Json.
         */
        fun urls(urls: List<String>): Request {
            val array = FluentIterable.from(urls).transform {
                JSONObject().apply {
                    put("url", it)
                    put("showPreview", true)
                }
            }.toList()
            val meta = getJSONObject("meta")
            meta.put("urls", JSONArray(array))
            return this
        }

        private class Text internal constructor(mid: String, data: String) : Request(mid, data)

        private class Discover internal constructor(mid: String, data: String) : Request(mid, data)

        class Builder(val mid: String) {

            fun text(data: String): Request {
                return Request.Text(mid, data)
            }

            /**
             * This mutates the caller's attachment objects by filling in missing ids. The whole
             * list is then serialized with Gson and stored under attachments.
             */
            fun discover(data: String, attachments: List<ThreadAttachmentDB>): Request {
                val r = Request.Discover(mid, data)
                // attachments without an id get a freshly generated one
                attachments.forEach { attachment ->
                    if (attachment._id.isNullOrEmpty()) {
                        attachment._id = ObjectId().toString()
                    }
                }
                val arrayType = object : TypeToken<List<ThreadAttachmentDB>>() {
                }.type
                r.put("attachments", JSONArray(Gson().toJson(attachments, arrayType)))
                return r
            }
        }

        /**
         * Rebuilds a Request from JSON text without adding the default fields.
         */
        class Json(json: String) : Request(json)
    }
}
