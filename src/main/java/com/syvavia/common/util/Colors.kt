/*
 * Parses hex colour strings given without '#', expanding three-digit shorthand and falling back to
 * a default colour on failure.
 */
package com.syvavia.common.util

import android.graphics.Color

object Colors {

  /**
   * Any parse error returns defaultColor, for example for an empty string or for input that
   * already starts with '#'.
   */
  fun toColor(colorString: String, defaultColor: Int): Int = try {
    Color.parseColor("#" + threeDigitsColorToSix(colorString))
  } catch (exception: Exception) {
    defaultColor
  }

  // #000 --> #000000
  fun threeDigitsColorToSix(colorString: String): String {
    // Only exactly three characters are doubled, e.g. "0af" becomes "00aaff"; other lengths pass
    // unchanged to parseColor.
    return if (colorString.length == 3) {
      "${colorString[0]}${colorString[0]}${colorString[1]}${colorString[1]}${colorString[2]}${colorString[2]}"
    } else {
      colorString
    }
  }
}
