/*
 * Launches a signature drawing activity for a result, picking the easy or full screen from
 * FreeHandMode.
 */
package com.syvavia.pdf

import android.content.Intent

import androidx.appcompat.app.AppCompatActivity

import com.syvavia.pdf.signature.EasyFreeHandActivity
import com.syvavia.pdf.signature.FreeHandActivity

object PDFPageIntent {

    /**
     * The result returns to the given activity's onActivityResult under requestCode. Each intent
     * is built from the application context.
     */
    fun openFreeHandActivity(activity: AppCompatActivity, requestCode: Int, mode: FreeHandMode) {
        if (mode == FreeHandMode.EASY_MODE) {
            activity.startActivityForResult(
                Intent(
                    activity.applicationContext,
                    EasyFreeHandActivity::class.java
                ), requestCode
            )
        } else if (mode == FreeHandMode.FULL_MODE) {
            activity.startActivityForResult(
                Intent(
                    activity.applicationContext,
                    FreeHandActivity::class.java
                ), requestCode
            )
        }
    }
}
