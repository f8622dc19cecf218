/*
 * Bridges one Glide load to an RxJava SingleEmitter. A ready resource goes to onSuccess, and any
 * failure becomes onError with LoadingFailedException.
 */
package com.syvavia.service.image.loader

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import io.reactivex.SingleEmitter

internal class ImageReactiveTarget<T>(
    private val emitter: SingleEmitter<T>
) : CustomTarget<T>() {

    override fun onResourceReady(resource: T, transition: Transition<in T>?) {
        emitter.onSuccess(resource)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        emitter.onError(LoadingFailedException())
    }

    /**
     * Left empty because the Single has already completed or been cancelled by the time Glide
     * clears the target.
     */
    override fun onLoadCleared(placeholder: Drawable?) {

    }

    /**
     * Has no message or cause, so Glide's failure details are not passed on.
     */
    class LoadingFailedException internal constructor() : Exception()
}
