/*
 * Dialog helpers that recolor an AlertDialog's buttons once it is shown. They also safely cast a
 * DialogInterface to AlertDialog.
 */
package com.syvavia.extension

import android.content.DialogInterface
import androidx.annotation.CheckResult
import androidx.annotation.ColorInt
import androidx.appcompat.app.AlertDialog

@CheckResult
fun AlertDialog.colorizeButtonsOnShown(@ColorInt color: Int) = apply {
    // The colors are applied in the show listener because the buttons are looked up only then.
    // This replaces any show listener set earlier, and the same dialog is returned for chaining.
    setOnShowListener {
        it.asAlertDialog()?.run {
            getButton(AlertDialog.BUTTON_POSITIVE)?.setTextColor(color)
            getButton(AlertDialog.BUTTON_NEGATIVE)?.setTextColor(color)
            getButton(AlertDialog.BUTTON_NEUTRAL)?.setTextColor(color)
        }
    }
}

/**
 * Cast [DialogInterface] to [AlertDialog]. If cast is failed then return NULL.
 */
fun DialogInterface.asAlertDialog() = this as? AlertDialog
