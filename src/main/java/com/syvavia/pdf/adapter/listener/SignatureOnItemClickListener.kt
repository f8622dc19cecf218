package com.syvavia.pdf.adapter.listener

import android.graphics.Bitmap
import android.view.View
import java.io.File

interface SignatureOnItemClickListener {
    /**
     * Both onItemClick overloads default to no-ops, so implementers override only the source they
     * render.
     */
    fun onItemClick(
        view: View,
        bitmap: Bitmap,
        position: Int
    ){
        // signature item click with a bitmap, no-op by default
    }

    fun onItemClick(
        view: View,
        file: File,
        position: Int
    ){
        // signatures item click with file object
    }

    /**
     * The only member without a default body, so every implementer must handle deletion; all
     * arguments except position may be null.
     */
    fun onDeleteItemClick(
        view: View?,
        imageKey: String?,
        file: File?,
        position: Int
    )
}
