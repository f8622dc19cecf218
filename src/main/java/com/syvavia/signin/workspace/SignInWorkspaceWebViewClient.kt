/*
 * Intercepts page navigation: auto-login redirect URLs are handed to the view and blocked in the
 * web view, while every other URL loads normally.
 */
package com.syvavia.signin.workspace

import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.ProgressBar
import com.syvavia.common.webview.CommonWebViewClient
import com.syvavia.webview.client.EkoWebViewClientPrefix

class SignInWorkspaceWebViewClient constructor(
    val view: SignInWorkspaceContract.View,
    progressBar: ProgressBar
) : CommonWebViewClient(progressBar) {

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        triggerAutoLoginOnRedirectionRequest(request)
        // Returning true cancels the web view's own load, which happens only for auto-login URLs.
        return isAutoLoginRedirectionUrl(request)
    }

    private fun triggerAutoLoginOnRedirectionRequest(request: WebResourceRequest?) {
        if (isAutoLoginRedirectionUrl(request)) {
            view.goToAutoLogin(Uri.parse(request?.url.toString()))
        }
    }

    private fun isAutoLoginRedirectionUrl(request: WebResourceRequest?): Boolean {
        // A null request or URL turns into the text null before the prefix check.
        return request?.url.toString().startsWith(EkoWebViewClientPrefix.LOGIN.prefix)
    }
}
