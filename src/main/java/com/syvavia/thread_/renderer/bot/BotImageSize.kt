package com.syvavia.thread_.renderer.bot

import android.widget.ImageView

sealed class BotImageSize(
        val apiKey: String,
        val scaleType: ImageView.ScaleType
) {
    companion object {
        fun fromApiKey(apiKey: String?): BotImageSize {
            // There are only two sizes at the moment. If making any changes, add more "else if"
            // statements accordingly.
            return if (apiKey == Contain.apiKey) {
                Contain
            } else {
                // Any key other than "contain", including null or an unrecognised value, falls
                // back to Cover.
                Cover
            }
        }
    }

    /**
     * Fills the view and crops overflow, keeping aspect ratio.
     */
    object Cover : BotImageSize("cover", ImageView.ScaleType.CENTER_CROP)

    object Contain : BotImageSize("contain", ImageView.ScaleType.FIT_CENTER)
}
