package com.syvavia.eko.Utils

import android.content.Context
import android.media.ExifInterface
import android.net.Uri
import android.os.Build

import java.io.IOException

object ImageOrientationTools {


    /**
     *
     * Get the EXIF orientation of the supplied image.
     *
     * @param context The context.
     * @param uri     The image uri.
     * @return The EXIF orientation value, or 0 if unknown.
     */
    fun getOrientation(context: Context, uri: Uri?): Int {

        if (uri == null) {
            return 0
        }

        // API 24 is the first level that accepts a stream in ExifInterface, so older versions read
        // by file path.
        return if (android.os.Build.VERSION.SDK_INT >= 24) {

            getOrientationFromUri(context, uri)
        } else {

            // An empty path makes the read fail and return ORIENTATION_UNDEFINED.
            getOrientationFromPath(uri.path ?: "")
        }
    }

    /**
     * Get the orientation from the supplied uri.
     * This code works only from Android version
     * [android.os.Build.VERSION_CODES.N] on.
     *
     * @param context The context.
     * @param uri     The image uri.
     * @return The EXIF orientation value, or 0 if unknown.
     */
    private fun getOrientationFromUri(context: Context, uri: Uri): Int {

        // ORIENTATION_UNDEFINED is 0, which matches the "0 if unknown" contract.
        val code = ExifInterface.ORIENTATION_UNDEFINED

        return try {

            // A null stream from the resolver counts as unknown orientation.
            val inputStream = context.contentResolver.openInputStream(uri) ?: return code
            // use closes the stream even when the EXIF read throws.
            inputStream.use {

                val ei = ExifInterface(inputStream)
                ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED)
            }

        } catch (e: Exception) {

            // Every failure, including a missing permission or file, is reported as unknown
            // instead of being thrown.
            code
        }

    }

    /**
     * Get the orientation from the supplied path.
     *
     * @param path The image path.
     * @return The EXIF orientation value, or 0 if unknown.
     */
    private fun getOrientationFromPath(path: String): Int {

        return try {

            val ei = ExifInterface(path)

            ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED)

        } catch (e: IOException) {

            ExifInterface.ORIENTATION_UNDEFINED
        }

    }

}
