/*
 * Startup step that always runs: it sets up ImageLoader with an OkHttpClient from NetUtil, then
 * clears the image cache once, tracked by a stored preference flag.
 */
package com.syvavia.feature.unauthorized.startup.initializer

import android.content.Context

import com.syvavia.data.preferences.EkoSharedPreferences
import com.syvavia.data.preferences.EkoSharedPreferencesSingleWrapper
import com.syvavia.eko.Utils.NetUtil
import com.syvavia.service.image.loader.ImageLoader
import com.syvavia.service.image.loader.ImageLoaderConfiguration

import okhttp3.OkHttpClient

class GlideInitializer : StartupInitializer {

    override fun shouldBeInitialized(): Boolean {
        return true
    }

    override fun initialize(context: Context) {
        val client: OkHttpClient = NetUtil.getOkHttpClient(null)

        ImageLoader.initialize(context, ImageLoaderConfiguration(client))

        // The flag is set only after clearCache returns, so a crash in between makes the clear run
        // again on the next start.
        if (!EkoSharedPreferencesSingleWrapper.imageLoaderCacheCleared()) {
            ImageLoader.clearCache(context)
            EkoSharedPreferences.imageLoaderCacheCleared().set(true)
        }
    }
}
