package com.elvivik.socialcloud.uikit.common.common

import android.widget.ImageView
import com.bumptech.glide.Glide

/** True when the text holds something other than whitespace; null counts as empty. */
fun String?.isNotEmptyOrBlank(): Boolean = !this.isNullOrBlank()

/**
 * Shows the image at [url] in this view through Glide; a null or empty url leaves the view empty.
 */
fun ImageView.loadImage(url: String?) {
    Glide.with(this)
        .load(url)
        .into(this)
}
