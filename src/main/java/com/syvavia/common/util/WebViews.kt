package com.syvavia.common.util

import android.webkit.WebView

object WebViews {

    /**
     * The settings every web screen of the app starts from: JavaScript and DOM storage on, pages
     * fitted to the view's width.
     */
    @JvmStatic
    fun applyDefaultSettings(webView: WebView) {
        webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            loadWithOverviewMode = true
            useWideViewPort = true
        }
    }
}
