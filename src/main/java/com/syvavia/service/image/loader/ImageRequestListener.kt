/*
 * Adapts Glide's RequestListener to ImageResult.LoaderListener, passing on only the resource or
 * the exception. The model, target, data source and first-resource flag are dropped.
 */
package com.syvavia.service.image.loader

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

internal class ImageRequestListener<T> internal constructor(
    private val listener: ImageResult.LoaderListener<T>
) : RequestListener<T> {

    override fun onLoadFailed(
        e: GlideException?,
        m: Any?,
        t: Target<T>?,
        isFirstResource: Boolean
    ): Boolean {
        listener.onLoadFailed(e)
        // Returning false lets Glide go on to the target's own failure handling, such as showing
        // the error drawable.
        return false
    }

    override fun onResourceReady(
        r: T, m: Any?,
        t: Target<T>?,
        ds: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        listener.onResourceReady(r)
        // False keeps Glide's normal delivery of the resource to the target after the listener
        // runs.
        return false
    }
}
