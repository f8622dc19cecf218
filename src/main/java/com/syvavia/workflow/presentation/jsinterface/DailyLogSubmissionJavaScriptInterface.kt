/*
 * Lets web page script start the daily log submission screen from a fragment, so that the result
 * returns to the fragment.
 */
package com.syvavia.workflow.presentation.jsinterface

import android.webkit.JavascriptInterface

import androidx.fragment.app.Fragment

import com.syvavia.workflow.presentation.activity.Intent.DailyLogSubmissionIntent

open class DailyLogSubmissionJavaScriptInterface(
    private val fragment: Fragment
) {
    /**
     * The fragment's onActivityResult gets the result under request code 12140, so that handler
     * must check the same number.
     */
    @JavascriptInterface
    fun openDailyLogSubmission() =
        fragment.startActivityForResult(DailyLogSubmissionIntent(fragment.requireContext()), 12140)
}
