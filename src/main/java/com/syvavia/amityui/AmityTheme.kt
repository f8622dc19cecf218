package com.syvavia.amityui

import androidx.annotation.ColorInt

/**
 * The social cloud screens' theme: the network's theme and action colours, set whenever the
 * network's properties are stored (NetworkWelcomeSync.saveNetworkProperties).
 */
object AmityTheme {

    @ColorInt
    var themeColor: Int = 0
        private set

    @ColorInt
    var actionColor: Int = 0
        private set

    fun setColors(@ColorInt themeColor: Int, @ColorInt actionColor: Int) {
        this.themeColor = themeColor
        this.actionColor = actionColor
    }
}
