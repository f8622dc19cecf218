/*
 * Provides a Glide CustomTarget that forwards the started, ready, failed and cleared callbacks to
 * an ImageResult.BitmapListener. Width and height default to SIZE_ORIGINAL, which asks Glide for
 * the image at its full size. ImageResult.into passes explicit sizes when the caller gives them.
 */
package com.syvavia.service.image.loader

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target.SIZE_ORIGINAL
import com.bumptech.glide.request.transition.Transition

class ImageTarget<T>(
    private val listener: ImageResult.BitmapListener<T>,
    width: Int = SIZE_ORIGINAL,
    height: Int = SIZE_ORIGINAL
) : CustomTarget<T>(width, height) {

    override fun onResourceReady(resource: T, transition: Transition<in T>?) {
        listener.onResourceReady(resource)
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        listener.onLoadCleared(placeholder)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        listener.onLoadFailed(errorDrawable)
    }

    override fun onLoadStarted(placeholder: Drawable?) {
        listener.onLoadStarted(placeholder)
    }
}
