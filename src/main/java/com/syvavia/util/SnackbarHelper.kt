/*
 * Styles a Snackbar: it clears the margins of its view, swaps in a rounded background drawable and
 * sets an elevation of 4.
 */
package com.syvavia.util

import android.content.Context
import android.view.ViewGroup

import androidx.core.view.ViewCompat

import com.syvavia.eko.R
import com.google.android.material.snackbar.Snackbar

object SnackbarHelper {

    fun configSnackbar(context: Context, snack: Snackbar) {
            addMargins(snack)
            setRoundBordersBg(context, snack)
            ViewCompat.setElevation(snack.getView(), 4f)
    }

    private fun addMargins(snack: Snackbar) {
        // The cast assumes the view's layout params are MarginLayoutParams. Any other type throws
        // ClassCastException.
        val params = snack.getView().getLayoutParams() as ViewGroup.MarginLayoutParams
        params.setMargins(0, 0, 0, 0)
        // The params are set back on the view so that it applies the changed margins.
        snack.getView().setLayoutParams(params)
    }

    private fun setRoundBordersBg(context: Context, snackbar: Snackbar) {
        snackbar.view.background = context.getDrawable(R.drawable.bg_snackbar_delete_topic)

    }
}
