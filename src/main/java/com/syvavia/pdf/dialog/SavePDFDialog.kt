/*
 * Asks whether to save changes. Save calls onClickPositive and Exit calls onClickNegative. A
 * trailing lambda fills onClickNegative and leaves the Save action at its default.
 */
package com.syvavia.pdf.dialog

import android.app.AlertDialog
import android.content.Context

class SavePDFDialog {
    fun show(context: Context, onClickPositive: () -> Unit = {}, onClickNegative: () -> Unit) {
        AlertDialog
            .Builder(context)
            .setTitle("Save Document")
            .setMessage("Want to save your changes to PDF document?")
            .setPositiveButton("Save") { _, _ -> onClickPositive() }
            .setNegativeButton("Exit") { _, _ -> onClickNegative() }
            .show()
    }
}
