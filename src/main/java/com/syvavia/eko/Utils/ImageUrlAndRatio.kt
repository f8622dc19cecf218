/*
 * An immutable value holding an image's url, its source Uri and a ratio, with data-class equality.
 */
package com.syvavia.eko.Utils

import android.net.Uri

data class ImageUrlAndRatio(
        val url: String,
        val originalUri: Uri,
        val ratio: Double
)
