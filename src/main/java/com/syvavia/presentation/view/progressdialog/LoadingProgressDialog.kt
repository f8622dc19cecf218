package com.syvavia.presentation.view.progressdialog

import android.app.ProgressDialog
import android.content.Context

import com.syvavia.App.Eko
import com.syvavia.eko.R

/*
* display dialog what stop UI and want a wait time
* */

class LoadingProgressDialog(context: Context) : ProgressDialog(context) {
    /**
     * Texts come from the application context, not the given one, so they follow the app's
     * resources.
     */
    init {
        setTitle(Eko.get().getString(R.string.general_please_wait))
        setMessage(Eko.get().getString(R.string.general_processing))
        // Not cancelable, so the caller must dismiss it when the work ends.
        setCancelable(false)
    }
}
