package com.syvavia.uploader.usecase

import android.app.Activity
import android.net.Uri

import com.syvavia.common.usecase.BaseLegacyUC
import com.syvavia.eko.Utils.ImageOrientationTools
import com.syvavia.eko.Utils.ImageService
import com.syvavia.eko.Utils.ImageUrlAndRatio
import com.syvavia.eko.Utils.ImageUtil

import io.reactivex.Single

import java.io.File

object RxUploadLegacyUC : BaseLegacyUC {
    fun execute(
        activity: Activity,
        uri: Uri,
        callback: ImageService.FilePickerCallback
    ): Single<ImageUrlAndRatio> {
        // The image work runs at once on the caller's thread; only the upload is deferred to the
        // returned Single.
        val resizedBitmap = ImageService.decodeSampledBitmapFromUri(
            activity.contentResolver,
            uri,
            1800,
            1800
        ).let {
            ImageService.rotateBitmap(
                it,
                ImageOrientationTools.getOrientation(activity, uri)
            )
        }
        // The resized bitmap is saved to internal storage so it can be uploaded as a file.
        // A failed save gives no file, which the upload reports as a result with a null URL.
        val tempUri = ImageService.saveToInternalStorage(
            activity,
            resizedBitmap
        )?.let { Uri.fromFile(it) }
        val file: File? = tempUri?.let { ImageUtil.getFromMediaUri(activity, activity.contentResolver, it) }
        // The callback parameter is never passed on here, so progress is reported only through the
        // Single.
        return ImageService.uploadLocalFileRx(
            uri,
            file
        )
    }
}
