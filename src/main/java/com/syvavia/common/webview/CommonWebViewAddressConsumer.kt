/*
 * An RxJava consumer that loads each URL string it receives into the wrapped WebView.
 */
package com.syvavia.common.webview

import android.webkit.WebView
import io.reactivex.functions.Consumer

class CommonWebViewAddressConsumer(private val webView: WebView) : Consumer<String> {

    @Throws(Exception::class)
    override fun accept(url: String) {
        webView.loadUrl(url)
    }
}
