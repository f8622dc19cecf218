/*
 * Extension functions that hide a ProgressBar after a fixed delay of 500 or 1000 milliseconds.
 */
package com.syvavia.extension

import android.os.Handler
import android.view.View
import android.widget.ProgressBar

fun ProgressBar.shortDelayedHide() {
    Handler().postDelayed({ this.visibility = View.GONE }, 500)
}

fun ProgressBar.longDelayedHide() {
    Handler().postDelayed({ this.visibility = View.GONE }, 1000)
}
