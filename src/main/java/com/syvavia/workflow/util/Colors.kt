/*
 * Resolves color ints from app resources and from hex strings. Each lookup returns a default
 * supplied by the caller whenever parsing or resolving throws.
 */
package com.syvavia.workflow.util

import android.content.Context
import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.syvavia.workflow.R

object Colors {
    fun action(context: Context): Int {
        return context.resources.getColor(R.color.action_color)
    }
    fun theme(context: Context): Int {
        return context.resources.getColor(R.color.theme_color)
    }

    /**
     * For "f80" the parsed string is "#ff8800". Null or malformed input throws inside the try and
     * yields defaultColor.
     */
    fun toColor(colorString: String?, @ColorInt defaultColor: Int): Int {
        var rgbColor: Int = defaultColor
        try {
           rgbColor = Color.parseColor("#" + threeDigitsColorToSix(colorString))
        } catch (e: Exception) {}
        return rgbColor
    }

    fun getColorOrDefault(context: Context, @ColorRes colorRes: Int?, @ColorInt defaultColor: Int): Int {
        var rgbColor: Int = defaultColor
        try {
            // A null colorRes fails on !!, and an unknown id throws. Both cases yield
            // defaultColor.
            rgbColor = ContextCompat.getColor(context, colorRes!!)
        } catch (e: Exception) {}
        return rgbColor
    }

    // Expands a shorthand "rgb" color to "rrggbb"
    private fun threeDigitsColorToSix(colorString: String?): String? {
        // Strings of any other length pass through unchanged.
        return if (colorString != null && colorString.length == 3) {
            "" + colorString[0] + colorString[0] + colorString[1] + colorString[1] + colorString[2] + colorString[2]
        } else {
            colorString
        }
    }
}
