package com.syvavia.signin.saml

import android.webkit.WebView
import android.widget.ProgressBar
import com.syvavia.common.webview.CommonWebViewClient
import com.syvavia.util.Urls

class SignInSAMLWebViewClient(progressBar: ProgressBar, val listener: SignInSAMLUrlListener) :
    CommonWebViewClient(progressBar) {

    override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
        // The SAML response redirect is intercepted and the rest of the url is handed to the listener
        return if (url.contains(Urls.oktaResponse())) {
            listener.onResponse(replaceSAMLUrlWithEmptyValue(url))
            true
        } else {
            false
        }
    }

    /**
     * Every occurrence of the prefix is removed, not just a leading one.
     */
    private fun replaceSAMLUrlWithEmptyValue(url: String) = url.replace(Urls.oktaResponse(), "")
}
