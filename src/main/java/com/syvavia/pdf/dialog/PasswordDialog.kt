/*
 * Puts the password layout into a caller's builder without creating or showing a dialog. Submit
 * hands the EditText to callback, and nothing here dismisses the dialog.
 */
package com.syvavia.pdf.dialog

import android.app.AlertDialog
import android.view.LayoutInflater
import android.widget.Button
import android.widget.EditText
import com.syvavia.pdf.R

class PasswordDialog {
    fun customView(inflater: LayoutInflater, dialogBuilder: AlertDialog.Builder, callback: (EditText) -> Unit = {}) {
        val customLayout = inflater.inflate(R.layout.dialog_password, null)
        dialogBuilder.setView(customLayout)

        val passwdText = customLayout.findViewById<EditText>(R.id.passwordText)
        val submitBtn = customLayout.findViewById<Button>(R.id.passwordSubmit)
        submitBtn.setOnClickListener {
            callback(passwdText)
        }
    }
}
