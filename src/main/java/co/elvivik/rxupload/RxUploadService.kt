/*
 * Runs each upload as a Flowable on the io scheduler: it resolves the file's name, type and size
 * from the uri, streams the bytes through a body that reports each chunk, executes a Retrofit call
 * on the current server and client, and emits progress copies, then a final step with the parsed
 * answer. Two maps shared across uploads join them to callers by id: calls lets cancel reach a
 * running call, and progress holds a replaying processor that uploads feed and properties reads.
 */
package co.elvivik.rxupload

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.syvavia.rxuploadservice.service.api.MultipartUploadApi
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okio.BufferedSink
import okio.source
import retrofit2.Call
import retrofit2.Retrofit
import java.io.File
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap

/**
 * Uploads files as multipart POSTs to the server given by [init], reporting progress as it goes.
 * An upload started with an id can be cancelled, and its progress watched, by that id.
 */
object RxUploadService {

    private var baseUrl: () -> String = { "http://localhost/" }
    private var client: OkHttpClient = OkHttpClient()
    /**
     * Running calls of uploads started with an id, from just before execute until the call ends or
     * is cancelled.
     */
    private val calls = ConcurrentHashMap<String, Call<*>>()
    /**
     * Created by properties or by the upload's first step, whichever comes first; it replays the
     * latest step to late subscribers.
     */
    private val progress = ConcurrentHashMap<String, BehaviorProcessor<FileProperties>>()

    /**
     * Sets the server (read at each upload, so that it may change) and the client that carries
     * the uploads.
     */
    @JvmStatic
    fun init(baseUrl: () -> String, client: OkHttpClient) {
        this.baseUrl = baseUrl
        this.client = client
    }

    @JvmStatic
    fun cancel(uploadId: String) {
        // remove hands back the call only once, so cancelling an unknown or finished id does
        // nothing.
        calls.remove(uploadId)?.cancel()
    }

    /**
     * The progress of the upload of this id, from its latest step on.
     */
    @JvmStatic
    fun properties(uploadId: String): Flowable<FileProperties> =
        progress.getOrPut(uploadId) { BehaviorProcessor.create() }.onBackpressureLatest()

    internal fun upload(
        context: Context,
        uri: Uri,
        path: String,
        headers: Map<String, Any>,
        params: Map<String, Any>,
        uploadId: String?,
        partName: String
    ): Flowable<FileProperties> = Flowable.create<FileProperties>({ emitter ->
        val resolver = context.contentResolver
        val name = fileName(context, uri)
        // Falls back from the resolver's type to the extension, so Photo.JPG looks up jpg, and
        // then to application/octet-stream.
        val mimeType = resolver.getType(uri)
            ?: MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substringAfterLast('.', "").lowercase())
            ?: "application/octet-stream"
        // -1 when unknown; the in-flight steps then stay at 0 percent.
        val size = fileSize(context, uri)
        val state = FileProperties(uri, size, name, mimeType)
        val publish = { step: FileProperties ->
            emitter.onNext(step)
            uploadId?.let { progress.getOrPut(it) { BehaviorProcessor.create() }.onNext(step) }
        }
        // Percent is written * 100 / size, held at 99 so that only the success step says 100: 5000
        // of 8192 bytes gives 61.
        val body = CountingBody(mimeType.toMediaTypeOrNull(), size, { resolver.openInputStream(uri) ?: throw IOException("cannot read $uri") }) { written ->
            val percent = if (size > 0) (written * 100 / size).toInt().coerceAtMost(99) else 0
            publish(state.copy(bytesWritten = written, progress = percent))
        }
        val formParams = params.mapValues { (_, value) -> value.toString().toRequestBody(MultipartBody.FORM) }.toMutableMap()
        // baseUrl() is read here, per upload, so a server changed by init applies to the next
        // upload.
        val call = Retrofit.Builder().baseUrl(baseUrl()).client(client).build()
            .create(MultipartUploadApi::class.java)
            .upload(path, headers, MultipartBody.Part.createFormData(partName, name, body), formParams)
        // Registered before execute so that cancel(id) can reach the call while the bytes are
        // being sent.
        uploadId?.let { calls[it] = call }
        emitter.setCancellable {
            call.cancel()
            // The two-argument remove drops the entry only while it still maps to this call, so a
            // newer upload under the same id keeps its own.
            uploadId?.let { calls.remove(it, call) }
        }
        try {
            val response = call.execute()
            if (response.isSuccessful) {
                val text = response.body()?.string().orEmpty()
                publish(state.copy(responseBody = JsonParser.parseString(text), bytesWritten = size, progress = 100))
                emitter.onComplete()
            } else {
                // the message carries the server's answer, for the caller to read back
                val error = JsonObject().apply {
                    addProperty("errorBody", response.errorBody()?.string().orEmpty())
                    addProperty("errorCode", response.code())
                }
                // tryOnError, unlike onError, does not pass the error on once the subscriber has
                // disposed; the message reads like {"errorBody":"...","errorCode":404}.
                emitter.tryOnError(IOException(error.toString()))
            }
        } catch (e: IOException) {
            emitter.tryOnError(e)
        } finally {
            uploadId?.let { calls.remove(it, call) }
        }
    }, BackpressureStrategy.LATEST).subscribeOn(Schedulers.io())

    private fun fileName(context: Context, uri: Uri): String {
        if (uri.scheme == "content") {
            context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
                if (cursor.moveToFirst() && !cursor.isNull(0)) return cursor.getString(0)
            }
        }
        return uri.lastPathSegment?.substringAfterLast('/') ?: "file"
    }

    private fun fileSize(context: Context, uri: Uri): Long {
        if (uri.scheme == "file") {
            return uri.path?.let { File(it).length() } ?: -1
        }
        context.contentResolver.query(uri, arrayOf(OpenableColumns.SIZE), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst() && !cursor.isNull(0)) return cursor.getLong(0)
        }
        return -1
    }

    /** A file's bytes as a request body that tells how many it wrote. */
    private class CountingBody(
        private val type: MediaType?,
        private val length: Long,
        private val open: () -> java.io.InputStream,
        private val onWritten: (Long) -> Unit
    ) : RequestBody() {
        override fun contentType(): MediaType? = type

        override fun contentLength(): Long = length

        override fun writeTo(sink: BufferedSink) {
            // open() runs on each writeTo, so a repeated write starts again at byte 0 and counts
            // from 0.
            open().source().use { source ->
                var written = 0L
                while (true) {
                    val read = source.read(sink.buffer, SEGMENT)
                    if (read == -1L) break
                    // Flushing each chunk before counting it makes progress follow bytes passed
                    // on, not bytes only buffered.
                    sink.flush()
                    written += read
                    onWritten(written)
                }
            }
        }
    }

    private const val SEGMENT = 8192L
}
