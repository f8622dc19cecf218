/*
 * Asks whether to discard unsaved changes. Discard runs onClickPositive, Cancel only dismisses,
 * and the buttons are coloured red and blue the same way as the delete dialog.
 */
package com.syvavia.pdf.dialog

import android.app.AlertDialog
import android.content.Context
import androidx.core.content.ContextCompat
import com.syvavia.pdf.R

class ExitPDFDialog {
    fun show(context: Context, onClickPositive: () -> Unit = {}) {
        val builder = AlertDialog.Builder(context)
        builder.setTitle(R.string.pdf_dialog_discard_changes_title)
            .setMessage(R.string.pdf_dialog_discard_changes_title_message)
            .setPositiveButton(R.string.pdf_discard_changes) { _, _ -> onClickPositive() }
            .setNegativeButton(R.string.pdf_general_cancel)  { dialog, which -> dialog.dismiss() }
        val alertDialog = builder.create()
        // Buttons exist only once the dialog is showing, so colouring waits for the show listener.
        alertDialog.setOnShowListener {
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
                .setTextColor(ContextCompat.getColor(context, R.color.pdf_red_text_color))
            alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                .setTextColor(ContextCompat.getColor(context, R.color.pdf_blue_text_color))
           }
        alertDialog.show()
    }
}
