/*
 * Resolves color ints for the app. Action and theme colors come from stored preferences and fall
 * back to resource colors that are read once, when the object first initializes. toColor parses
 * hex strings and expands three-digit shorthand. getColorOrDefault looks up a resource id. Both
 * return the caller's default on any failure.
 */
package com.syvavia.util

import android.content.Context
import android.graphics.Color

import androidx.core.content.ContextCompat

import com.syvavia.App.Eko
import com.syvavia.data.preferences.EkoSharedPreferences
import com.syvavia.eko.R

import timber.log.Timber

object Colors {

    /**
     * Read on first access to Colors, so the application returned by Eko.get() must already exist
     * by then.
     */
    val defaultThemeColor = Eko.get().resources.getColor(R.color.theme_color)
    val defaultActionColor = Eko.get().resources.getColor(R.color.action_color)

    fun action(): Int {
        return EkoSharedPreferences.actionColor().get() ?: defaultActionColor
    }

    fun theme(): Int {
        return EkoSharedPreferences.themeColor().get() ?: defaultThemeColor
    }

    fun toColor(
        colorString: String?,
        defaultValue: Int
    ): Int {
        var color = defaultValue
        try {
            color = Color.parseColor(
                "#"
                        + threeDigitsColorToSix(colorString)
            )
        } catch (e: Exception) {
            // A null, malformed or wrongly sized string makes parseColor throw, so the error is
            // logged and defaultValue is returned.
            Timber.e(e, "${e.message} colorString = $colorString")
        }
        return color
    }

    fun getColorOrDefault(
        colorRes: Int?,
        defaultValue: Int
    ): Int {
        var color = defaultValue
        try {
            val context = Eko.get()
            // A null colorRes makes !! throw inside the try, so defaultValue is returned.
            color = ContextCompat.getColor(context, colorRes!!)
        } catch (ex: Exception) {
        }
        return color
    }

    /**
     * Doubles each character of a three-character string, so "f0a" becomes "ff00aa". Null and any
     * other length pass through unchanged.
     */
    private fun threeDigitsColorToSix(colorString: String?): String? {
        return if (colorString != null && colorString.length == 3)
            "" + colorString[0] + colorString[0] + colorString[1] +
                    colorString[1] + colorString[2] + colorString[2]
        else colorString
    }
}
