/*
 * Shows a title-less, full-width dialog for entering a file name. Close dismisses the dialog. Save
 * passes the dialog and the typed name to onClickPositive.
 */
package com.syvavia.pdf.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.Toast
import com.syvavia.pdf.R

class FileAlertDialog {
    fun show(context: Context,
             inflater: LayoutInflater,
             onClickPositive: (Dialog, String) -> Unit) {

        val dialogF = Dialog(context)
        dialogF.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val layout = inflater.inflate(R.layout.file_alert_dialog, null)
        val filename = layout.findViewById<EditText>(R.id.filename_editText)
        dialogF.setContentView(layout)
        dialogF.setCancelable(true)
        // The window's current attributes are copied and then only the size is changed. They are
        // applied after show, once the content view has set up the window.
        val lp = WindowManager.LayoutParams()
        lp.copyFrom(dialogF.window?.attributes)
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialogF.show()
        dialogF.window?.attributes = lp
        dialogF.findViewById<View>(R.id.close_button).setOnClickListener {
            dialogF.dismiss()
        }
        dialogF.findViewById<View>(R.id.save_button).setOnClickListener {
            val fileEnteredByUser = filename.text.toString()
            // An empty name shows a toast and leaves the dialog open. A name made only of spaces
            // is not empty and is passed on.
            if (fileEnteredByUser.isEmpty()) {
                Toast.makeText(context, "File name should not be empty", Toast.LENGTH_LONG).show()
            }else {
                // The dialog is not dismissed here; it is passed to onClickPositive, which decides
                // when to close it.
                onClickPositive(dialogF, fileEnteredByUser)
            }
        }
    }
}
