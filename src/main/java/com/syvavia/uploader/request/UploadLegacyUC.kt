/*
 * Decodes a picked image sampled against an 1800 by 1800 target, rotates it by the orientation
 * ImageOrientationTools reports, saves it to internal storage and uploads that copy. The decoding,
 * rotating and saving happen as soon as execute is called, before anyone subscribes to the
 * returned Completable.
 */
package com.syvavia.uploader.request

import android.app.Activity
import android.net.Uri

import com.syvavia.common.usecase.BaseLegacyUC
import com.syvavia.eko.Utils.ImageOrientationTools
import com.syvavia.eko.Utils.ImageService
import com.syvavia.eko.Utils.ImageUtil

import io.reactivex.Completable

import java.io.File

class UploadLegacyUC(
    private val activity: Activity,
    private val uri: Uri?,
    private val callback: ImageService.FilePickerCallback?
) : BaseLegacyUC {
    companion object {
        fun create(activity: Activity, uri: Uri?, callback: ImageService.FilePickerCallback?) =
            UploadLegacyUC(activity, uri, callback)
    }

    fun execute(): Completable {
        val resizedBitmap = ImageService.decodeSampledBitmapFromUri(
            activity.contentResolver,
            uri,
            1800,
            1800
        ).let {
            ImageService.rotateBitmap(it, ImageOrientationTools.getOrientation(activity, uri))
        }
        // Uri.fromFile turns the saved file into a file uri so it can be resolved back to a File
        // below.
        val tempUri = ImageService.saveToInternalStorage(
            activity,
            resizedBitmap
        )?.let { Uri.fromFile(it) }
        // A failed save gives no file, which the upload reports through the callback with a null
        // URL.
        val file: File? = tempUri?.let {
            ImageUtil.getFromMediaUri(
                activity,
                activity.contentResolver,
                it
            )
        }
        // Both the original uri and the resized copy are handed to the upload.
        return ImageService.uploadLocalFileRX2(
            activity,
            uri,
            file,
            callback
        )
    }
}
