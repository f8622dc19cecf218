/*
 * Groups a context with the name and position text views that get styled together.
 */
package com.syvavia.thread_.renderer.viewstate

import android.content.Context
import android.widget.TextView

internal data class UserViewData(
    val context: Context,
    val tvName : TextView,
    val tvPosition : TextView
) {}
