/*
 * Builds outgoing chat messages as JSON objects and hands them to background work. A Builder bound
 * to gid and tid creates one typed Request per message kind. Each Request carries a fresh id, the
 * current user id, a server-adjusted timestamp and an empty meta object. The chained methods
 * userMentions, reply and enableUrlPreview then add keys to meta. execute turns every Request into
 * a string, packs the strings into the input data of a one-time work request for
 * MessageCreateRxWorker, and passes that request to the inherited requestToCompletable.
 */
package com.syvavia.domain.message

import android.util.Patterns
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import com.syvavia.Models.MessageType
import com.syvavia.Models.ObjectId
import com.syvavia.Models.ReplyTo
import com.syvavia.Models.ThreadAttachmentDB
import com.syvavia.data.preferences.EkoSharedPreferencesSingleWrapper
import com.syvavia.domain.message.worker.MessageCreateRxWorker
import com.syvavia.network.s.RxSocketTimer
import com.syvavia.thread_.view.Mention
import com.google.common.collect.FluentIterable
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.Completable
import org.json.JSONArray
import org.json.JSONObject

class MessageCreateUC : MessageSendingUC() {
    /**
     * Wraps one request in a one-element list, so single and batch sends take the same worker
     * path.
     */
    fun execute(request: Request): Completable {
        return execute(arrayListOf(request))
    }

    fun execute(requests: List<Request>): Completable {
        // Each Request is stored as its JSON text under message_request_array_key, in list order,
        // because WorkManager Data holds only simple types; Data also has a size cap, so a very
        // large batch can make build() throw.
        val data = Data.Builder()
            .putStringArray("message_request_array_key", FluentIterable
                .from(requests)
                .transform { request -> request.toString() }
                .toArray(String::class.java))
            .build()
        val request = OneTimeWorkRequest.Builder(MessageCreateRxWorker::class.java)
            .setInputData(data)
            .build()

        return requestToCompletable(request)
    }

    class Response(json: String) : JSONObject(json)

    /**
     * Request is the payload itself, a JSONObject with private constructors, so outside code gets
     * typed requests only from Builder and rebuilds stored text with Json.
     */
    abstract class Request : JSONObject {
        /**
         * The superclass constructor runs before a subclass init, so these shared keys are set
         * before the subclass adds type.
         */
        private constructor(gid: String, tid: String, data: String) : super() {
            put("gid", gid)
            put("tid", tid)
            // Every Request gets a new ObjectId, so two identical texts from the same Builder
            // still have distinct ids.
            put("_id", ObjectId().toString())
            put("uid", EkoSharedPreferencesSingleWrapper.myUserId())
            put("data", data)
            // The time is read once, so created and lastActivity are equal when the message is
            // built.
            val serverTimeStamp = RxSocketTimer.serverAdjustedCurrentTime()
            put("created", serverTimeStamp)
            put("lastActivity", serverTimeStamp)
            // Starts empty; Builder methods and the chained methods below add keys to this same
            // object.
            put("meta", JSONObject())
        }

        private constructor(json: String) : super(json)

        /**
         * Each private subclass differs only in the MessageType apiKey it writes under type.
         */
        private class Text(gid: String, tid: String, data: String) : Request(gid, tid, data) {
            init {
                put("type", MessageType.TEXT.apiKey)
            }
        }

        private class Sticker(gid: String, tid: String, data: String) : Request(gid, tid, data) {
            init {
                put("type", MessageType.STICKER.apiKey)
            }
        }

        private class Audio(gid: String, tid: String, data: String) : Request(gid, tid, data) {
            init {
                put("type", MessageType.AUDIO.apiKey)
            }
        }

        private class Image(gid: String, tid: String, data: String) : Request(gid, tid, data) {
            init {
                put("type", MessageType.IMAGE.apiKey)
            }
        }

        private class Video(gid: String, tid: String, data: String) : Request(gid, tid, data) {
            init {
                put("type", MessageType.VIDEO.apiKey)
            }
        }

        private class File(gid: String, tid: String, data: String) : Request(gid, tid, data) {
            init {
                put("type", MessageType.FILE.apiKey)
            }
        }

        private class Discover(gid: String, tid: String, data: String) : Request(gid, tid, data) {
            init {
                put("type", MessageType.UNLOCK.apiKey)
            }
        }

        /**
         * Json parses existing text, such as the strings packed by execute, back into a Request
         * without new ids or timestamps.
         */
        class Json(json: String) : Request(json)

        class Builder(gid: String, tid: String) {
            val gid: String
            val tid: String

            fun text(data: String): Request {
                return Text(gid, tid, data)
            }

            fun sticker(data: String): Request {
                return Sticker(gid, tid, data)
            }

            fun audio(data: String): Request {
                return Audio(gid, tid, data)
            }

            /**
             * An empty caption is left out, but original is always written; for example, image(d,
             * "", true) gives meta {"original":true}.
             */
            fun image(data: String, caption: String, original: Boolean): Request {
                val request = Image(gid, tid, data)
                val requestMeta = request.getJSONObject("meta")
                if (caption.isNotEmpty()) {
                    requestMeta.put("caption", caption)
                }
                requestMeta.put("original", original)
                request.put("meta", requestMeta)
                return request
            }

            fun video(data: String): Request {
                return Video(gid, tid, data)
            }

            /**
             * File details go into meta as mimetype, filename and size.
             */
            fun file(data: String, mimeType: String, fileName: String, fileSize: Int): Request {
                val request = File(gid, tid, data)
                val requestMeta = request.getJSONObject("meta")
                requestMeta.put("mimetype", mimeType)
                requestMeta.put("filename", fileName)
                requestMeta.put("size", fileSize)
                request.put("meta", requestMeta)
                return request
            }

            fun discover(data: String, attachments: List<ThreadAttachmentDB>): Request {
                val request = Discover(gid, tid, data)
                // Attachments without an id get a freshly generated one
                for (attachment in attachments) {
                    // The ids are written into the caller's ThreadAttachmentDB objects, so the
                    // caller's list keeps them after the call; attachments that already have an id
                    // keep it.
                    if (attachment._id.isNullOrEmpty()) {
                        attachment._id = ObjectId().toString()
                    }
                }
                // The TypeToken gives Gson the generic list type, which a plain class reference
                // would lose to type erasure.
                val type = object : TypeToken<List<ThreadAttachmentDB?>?>() {}.type
                // attachments goes at the top level of the request, not inside meta.
                request.put("attachments", JSONArray(Gson().toJson(attachments, type)))
                return request
            }

            init {
                this.gid = gid
                this.tid = tid
            }
        }

        /**
         * Writes the mentions as a JSON array under meta.userMentions and returns this for
         * chaining; a second call replaces the earlier list.
         */
        fun userMentions(userMentions: List<Mention>): Request {
            val requestMeta = getJSONObject("meta")
            requestMeta.put("userMentions", JSONArray(Gson().toJson(userMentions)))
            put("meta", requestMeta)
            return this
        }

        /**
         * Serializes replyTo with Gson into meta.reply, changing this request in place and
         * returning it.
         */
        fun reply(replyTo: ReplyTo): Request {
            val requestMeta = getJSONObject("meta")
            requestMeta.put("reply", JSONObject(Gson().toJson(replyTo)))
            put("meta", requestMeta)
            return this
        }

        /**
         * Scans data with Android's WEB_URL pattern and records each match, in order, as {url,
         * showPreview: true} under meta.urls; with no match, urls is an empty array.
         */
        fun enableUrlPreview(): Request {
            val urls: MutableList<String> = ArrayList()
            val matcher = Patterns.WEB_URL.matcher(getString("data"))
            while (matcher.find()) {
                urls.add(matcher.group())
            }
            val requestMeta = getJSONObject("meta")
            // getJSONObject returns the object stored in this request, so adding urls here changes
            // meta without a second put.
            requestMeta.put("urls", JSONArray(FluentIterable
                .from(urls)
                .transform { url -> JSONObject().apply {
                    put("url", url)
                    put("showPreview", true)
                } }
                .toList()
            ))
            return this
        }
    }
}
