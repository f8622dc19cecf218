/*
 * Maps a flag to a View visibility: true gives VISIBLE, false GONE, never INVISIBLE.
 */
package com.syvavia.eko.Utils

import android.view.View

object Booleans {

    fun toVisibility(bool: Boolean): Int {

        // CHECKSTYLE:OFF
        return if (bool) View.VISIBLE else View.GONE
        // CHECKSTYLE:ON
    }

}
