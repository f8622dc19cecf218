package com.elvivik.socialcloud.uikit.common.utils

import android.content.Context

/**
 * Sizes taken from the device's screen.
 */
object AmityScreenUtils {

    /**
     * Half the screen's height in pixels.
     */
    fun getHalfScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels / 2
}
