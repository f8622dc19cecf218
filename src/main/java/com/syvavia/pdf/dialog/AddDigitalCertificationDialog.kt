/*
 * Asks whether to add a digital certificate to the signature. Yes runs onClickPositive; No only
 * dismisses the dialog.
 */
package com.syvavia.pdf.dialog

import android.app.AlertDialog
import android.content.Context

class AddDigitalCertificationDialog {
    fun show(context: Context, onClickPositive: () -> Unit = {}) {
        val builder = AlertDialog.Builder(context)
        builder.setMessage("Do you want to add digital certificate with this Signature?")
            .setPositiveButton("Yes") { _, _ -> onClickPositive() }
            .setNegativeButton("No") { dialog, _ -> dialog.dismiss() }

        val alertDialog = builder.create()
        alertDialog.show()
    }
}
