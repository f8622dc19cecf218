package com.elvivik.socialcloud.uikit.common.components

/** Taps on the two ends of the UI kit's toolbar (amity_toolbar). */
interface AmityToolBarClickListener {
    fun leftIconClick()
    fun rightIconClick()
}
