/*
 * Gives a chainable wrapper over a Glide RequestBuilder. Each configuration method forwards one
 * option to the wrapped builder and returns this. The terminal methods preload, into and
 * intoSingle start the load. Glide callbacks reach callers through ImageRequestListener,
 * ImageTarget or ImageReactiveTarget, which turn them into the nested LoaderListener and
 * BitmapListener types or a Single.
 */
package com.syvavia.service.image.loader

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DecodeFormat
import io.reactivex.Single

class ImageResult<T> internal constructor(private val result: RequestBuilder<T>) {


    /**
     * The Int overloads of error and placeholder take Android drawable resource ids.
     */
    fun error(error: Int): ImageResult<T> {
        result.error(error)
        return this
    }

    fun error(error: Drawable): ImageResult<T> {
        result.error(error)
        return this
    }

    fun placeholder(placeholder: Int): ImageResult<T> {
        result.placeholder(placeholder)
        return this
    }

    fun placeholder(drawable: Drawable): ImageResult<T> {
        result.placeholder(drawable)
        return this
    }

    fun override(width: Int, height: Int): ImageResult<T> {
        result.override(width, height)
        return this
    }

    fun centerCrop(): ImageResult<T> {
        result.centerCrop()
        return this
    }

    fun centerInside(): ImageResult<T> {
        result.centerInside()
        return this
    }

    /**
     * Maps the enum value to Glide's DiskCacheStrategy through ImageDiskCache.strategy.
     */
    fun diskCache(diskCache: ImageDiskCache): ImageResult<T> {
        result.diskCacheStrategy(diskCache.strategy)
        return this
    }

    fun fitCenter(): ImageResult<T> {
        result.fitCenter()
        return this
    }

    /**
     * Uses the other ImageResult's builder as a thumbnail request loaded alongside this one.
     */
    fun thumbnail(imageResult: ImageResult<T>): ImageResult<T> {
        result.thumbnail(imageResult.result)
        return this
    }

    /**
     * A multiplier such as 0.25f asks Glide for a thumbnail at a quarter of the target size.
     */
    fun thumbnail(multiplier: Float): ImageResult<T> {
        result.thumbnail(multiplier)
        return this
    }

    fun listener(loaderListener: ImageResult.LoaderListener<T>): ImageResult<T> {
        result.listener(ImageRequestListener(loaderListener))
        return this
    }

    /**
     * PREFER_RGB_565 is only a preference; Glide may still decode a format with alpha when the
     * image needs it.
     */
    fun rgb565(): ImageResult<T> {
        result.format(DecodeFormat.PREFER_RGB_565)
        return this
    }

    fun preload() {
        result.preload()
    }

    fun into(imageView: ImageView) {
        result.into(imageView)
    }

    /**
     * Width and height set the size Glide loads for the ImageTarget, instead of the original image
     * size.
     */
    fun into(bitmapListener: ImageResult.BitmapListener<T>, width: Int, height: Int) {
        result.into(ImageTarget(bitmapListener, width, height))
    }

    /**
     * Without sizes, ImageTarget falls back to SIZE_ORIGINAL for both dimensions.
     */
    fun into(bitmapListener: ImageResult.BitmapListener<T>) {
        result.into(ImageTarget(bitmapListener))
    }

    /**
     * Single.create runs this block once per subscriber, so each subscription starts its own Glide
     * load.
     */
    fun intoSingle(): Single<T> {
        return Single.create { emitter ->
            val target = result.into(ImageReactiveTarget(emitter))
            // The emitter also runs this right after success or error, inside Glide's target
            // callback, where clear() throws and would release the delivered resource; so only a
            // load still running is cleared.
            emitter.setCancellable { target.request?.takeIf { it.isRunning }?.clear() }
        }
    }

    /**
     * ImageTarget forwards each Glide target callback here; only onResourceReady must be
     * overridden.
     */
    abstract class BitmapListener<T> {
        abstract fun onResourceReady(resource: T)

        open fun onLoadFailed(placeholder: Drawable?) {}

        open fun onLoadStarted(errorDrawable: Drawable?) {}

        open fun onLoadCleared(placeholder: Drawable?) {}
    }

    /**
     * The in variance lets a listener for a supertype, for example Any, serve requests of any T.
     * The exception is Glide's GlideException and may be null.
     */
    interface LoaderListener<in T> {
        fun onResourceReady(resource: T)
        fun onLoadFailed(e: Exception?)
    }
}
