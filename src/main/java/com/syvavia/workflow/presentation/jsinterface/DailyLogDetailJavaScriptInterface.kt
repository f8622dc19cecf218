/*
 * Lets script in a web page open the daily log detail screen by starting that activity with the
 * given log id set on its intent.
 */
package com.syvavia.workflow.presentation.jsinterface

import android.content.Context
import android.webkit.JavascriptInterface

import com.syvavia.workflow.presentation.activity.Intent.DailyLogDetailIntent

open class DailyLogDetailJavaScriptInterface(
    private val context: Context
) {
    @JavascriptInterface
    fun openDailyLogDetail(dailyLogId: String) {
        context.startActivity(DailyLogDetailIntent(context).setDailyLogId(dailyLogId))
    }
}
