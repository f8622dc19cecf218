/*
 * Builds a camera capture intent that tells the camera app to write the photo into a new empty
 * JPEG file in the app's external pictures directory. The file's FileProvider URI is kept in
 * outputUri, so the caller can read the image once the result comes back.
 */
package co.elvivik.publicchat.uikit.presentation.common.intent

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import java.io.File
import java.util.UUID

private const val JPEG_EXTENSION = ".jpg"

class CameraIntent private constructor(context: Context) : Intent(MediaStore.ACTION_IMAGE_CAPTURE) {
    var outputUri: Uri

    init {
        // The random UUID prefix, plus the random part that createTempFile adds, keeps each
        // capture from overwriting an earlier file.
        val file = File.createTempFile(
            UUID.randomUUID().toString(),
            JPEG_EXTENSION,
            context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        )

        // The authority is the package name, so getUriForFile throws unless a FileProvider with
        // that authority covers this directory.
        outputUri = FileProvider.getUriForFile(context, context.packageName, file)
        putExtra(MediaStore.EXTRA_OUTPUT, outputUri)
    }

    class Builder(private val context: Context) {
        fun build(): CameraIntent = CameraIntent(context)
    }

    companion object {
        fun builder(context: Context): Builder = Builder(context)
    }
}
