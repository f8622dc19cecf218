package com.syvavia.service.image.loader

import android.content.Context
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import io.reactivex.schedulers.Schedulers
import java.io.InputStream

/**
 * Entry point of the image loader: initialize once at start with the program's OkHttpClient, then
 * of(context) or of(fragment) hands out an ImageManager bound to that one's lifecycle.
 */
object ImageLoader {

    @JvmStatic
    fun initialize(context: Context, configuration: ImageLoaderConfiguration) {
        Glide.get(context).registry.replace(
            GlideUrl::class.java,
            InputStream::class.java,
            OkHttpUrlLoader.Factory(configuration.okHttpClient)
        )
    }

    @JvmStatic
    fun of(context: Context?): ImageManager = ImageManager(Glide.with(requireNotNull(context)))

    /** An ImageManager whose loads follow the fragment's lifecycle. */
    @JvmStatic
    fun of(fragment: Fragment): ImageManager = ImageManager(Glide.with(fragment))

    /**
     * Memory is cleared at once; the disk cache is cleared on a background thread, as Glide needs.
     */
    @JvmStatic
    fun clearCache(context: Context) {
        val glide = Glide.get(context)
        glide.clearMemory()
        Schedulers.io().scheduleDirect { glide.clearDiskCache() }
    }
}
