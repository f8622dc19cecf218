/*
 * Holds the OkHttpClient used for image loading; the default builds a new client for each
 * instance.
 */
package com.syvavia.service.image.loader

import okhttp3.OkHttpClient

data class ImageLoaderConfiguration(val okHttpClient: OkHttpClient = OkHttpClient())
