/*
 * Confirms deleting a signature. Delete runs onClickPositive, and Cancel dismisses without calling
 * anything. The buttons are recoloured red and blue so the destructive choice stands out.
 */
package com.syvavia.pdf.dialog

import android.app.AlertDialog
import android.content.Context
import androidx.core.content.ContextCompat
import com.syvavia.pdf.R

class DeleteSignatureDialog {
    fun show(context: Context, onClickPositive: () -> Unit = {}) {
        val builder = AlertDialog.Builder(context)
        builder.setTitle(R.string.pdf_dialog_delete_signature_title)
            .setMessage(R.string.pdf_dialog_delete_signature_message)
            .setPositiveButton(R.string.pdf_general_delete) { _, _ -> onClickPositive() }
            .setNegativeButton(R.string.pdf_general_cancel)  { dialog, which -> dialog.dismiss() }
        val alertDialog = builder.create()
        // getButton has no buttons to return until the dialog has been shown, so the colours are
        // applied in the show listener rather than right after create.
        alertDialog.setOnShowListener {
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
                .setTextColor(ContextCompat.getColor(context, R.color.pdf_red_text_color))
            alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                .setTextColor(ContextCompat.getColor(context, R.color.pdf_blue_text_color))
            }
        alertDialog.show()
    }
}
