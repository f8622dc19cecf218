package com.syvavia.util

import java.util.Locale

object Extension {
    /**
     * Rounds this number to a number of decimal digits. The default number is 2.
     */
    fun Double.round(decimals: Int = 2): Double = java.lang.String.format(Locale.US, "%." + decimals + "f", this).toDouble()
}
