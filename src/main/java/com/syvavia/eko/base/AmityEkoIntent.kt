/*
 * Opens the bug report screen from any context and passes the screenshot path as the "path" extra.
 */
package com.syvavia.eko.base

import android.content.Context
import android.content.Intent
import com.syvavia.presentation.bugreport.BugReportActivity

object AmityEkoIntent {

    fun goToBugReportActivity(context: Context, path: String) {
        val intent = Intent(context, BugReportActivity::class.java)
        intent.putExtra("path", path)
        context.startActivity(intent)
    }
}
