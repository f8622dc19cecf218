package co.elvivik.rxupload.extension

import android.content.Context
import android.net.Uri
import co.elvivik.rxupload.FileProperties
import co.elvivik.rxupload.RxUploadService
import io.reactivex.Flowable

/**
 * Uploads the file at this uri to [path] (relative to the upload server, or a full URL) as the
 * multipart part [partName], with [headers] and the form fields [params]. Emits the file's
 * progress steps, the last with progress 100 and the server's answer; fails with the server's
 * answer as the message when it refuses.
 */
fun Uri.upload(
    context: Context,
    path: String,
    headers: Map<String, Any> = emptyMap(),
    params: Map<String, Any> = emptyMap(),
    uploadId: String? = null,
    partName: String = "file"
): Flowable<FileProperties> = RxUploadService.upload(context, this, path, headers, params, uploadId, partName)
