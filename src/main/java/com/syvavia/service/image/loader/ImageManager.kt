/*
 * Starts image requests from a Glide RequestManager. Each method picks Bitmap or Drawable output
 * and the source (URL string or Uri), then wraps the builder in an ImageResult. No load runs until
 * a terminal ImageResult call such as into, preload or intoSingle.
 */
package com.syvavia.service.image.loader

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import com.bumptech.glide.RequestManager

class ImageManager internal constructor(
    private val request: RequestManager
) {

    fun loadBitmap(url: String): ImageResult<Bitmap> {
        val builder = request
            .asBitmap()
            .load(url)
        return ImageResult(builder)
    }

    fun loadBitmap(uri: Uri): ImageResult<Bitmap> {
        val builder = request
            .asBitmap()
            .load(uri)
        return ImageResult(builder)
    }

    fun loadDrawable(url: String): ImageResult<Drawable> {
        val builder = request
            .asDrawable()
            .load(url)
        return ImageResult(builder)
    }
}
