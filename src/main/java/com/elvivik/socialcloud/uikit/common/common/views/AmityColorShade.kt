package com.elvivik.socialcloud.uikit.common.common.views

import androidx.core.graphics.ColorUtils

/**
 * Shades of one theme colour: DEFAULT is the colour itself, SHADE1 to SHADE4 mix it ever more
 * with white (lighter text, dividers, backgrounds).
 */
enum class AmityColorShade(val whiteRatio: Float) {
    DEFAULT(0f),
    SHADE1(0.25f),
    SHADE2(0.5f),
    SHADE3(0.75f),
    SHADE4(0.9f);

    fun of(color: Int): Int =
        if (whiteRatio == 0f) color else ColorUtils.blendARGB(color, 0xFFFFFFFF.toInt(), whiteRatio)
}
