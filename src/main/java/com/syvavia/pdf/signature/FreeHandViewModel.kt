/*
 * Turns a SignatureView drawing into a PNG in app-private storage, uploads it through the app's
 * upload utilities and returns the result stream. The file is written synchronously on the calling
 * thread, before the Flowable is returned.
 */
package com.syvavia.pdf.signature

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.ViewModel
import com.syvavia.pdf.extendsions.model.entity.infra.fileupload.PDFFileUploadResult
import com.syvavia.pdf.internal.InternalPDFApp
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.UUID
import java.util.concurrent.TimeUnit

class FreeHandViewModel: ViewModel() {

    fun uploadFreeHand(context: Context, signatureView: SignatureView): Flowable<PDFFileUploadResult> {
        // A write failure is returned as an error Flowable rather than thrown, so it reaches the
        // caller's doOnError.
        val uri = try {
            signatureUri(context, signatureView)
        } catch (e: Exception) {
            return Flowable.error(e)
        }
        // Each upload gets a fresh random UUID string. throttleWithTimeout passes an item only
        // after a second with no newer one, timed on the main thread, so quick successive results
        // collapse to the latest.
        return InternalPDFApp.getEssentialFunctions().getUploadUtils().uploadImage(
            uri,
            UUID.randomUUID().toString()
        )
            .throttleWithTimeout(1000, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
    }

    private fun signatureUri(context: Context, signatureView: SignatureView): Uri {
        return Uri.fromFile(generateSignatureFileForSaving(context, signatureView))
    }
    private fun generateSignatureFileForSaving(context: Context, signatureView: SignatureView): File {
        val path = context.filesDir
        // Every save targets the same ImageFreeHand/pdf_signature.png under filesDir, so each call
        // overwrites the previous drawing.
        val letDirectory = File(path.toString() + "/" + "ImageFreeHand")
        if (!letDirectory.exists()) letDirectory.mkdir()
        val fileName = "pdf_signature.png"
        val file = File(letDirectory.absolutePath, fileName)
        try {
            FileOutputStream(file).use { out ->
                val signatureBitmap = signatureView.image
                // PNG is lossless, so the quality of 100 has no effect; a false return from
                // compress becomes an IOException.
                if (!signatureBitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                    throw IOException("Signature image could not be written")
                }
            }
        } catch (e: Exception) {
            // By this point use has closed the stream, so the partial file is deleted and the same
            // exception is rethrown.
            file.delete()
            throw e
        }
        return file
    }

}
