/*
 * Loads a banner into the shared web view fragment, either from a URL or from inline HTML taken
 * from its arguments, and rebuilds the host activity's options menu when the page changes.
 */
package com.syvavia.banner

import android.os.Bundle
import android.view.View
import android.webkit.WebViewClient
import com.syvavia.common.webview.CommonWebViewFragment
import com.syvavia.portal.PortalWebViewClient

class BannerWebViewFragment: CommonWebViewFragment(), PortalWebViewClient.Listener {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bannerUrl = getBannerUrl()
        // Both checks run, but the activity puts at most one of the two keys into the arguments.
        if (bannerUrl != null) {
            webView().loadUrl(bannerUrl)
        }
        val bannerContent = getBannerContent()
        if (bannerContent != null) {
            // Relative links and resources in the HTML resolve against the given base URL.
            webView().loadDataWithBaseURL("https://content-host.example",bannerContent, "text/html", "UTF-8", null);
        }
    }

    override fun webViewClient(): WebViewClient {
        return PortalWebViewClient(requireContext(), progressBar(), this)
    }

    override fun onPageUpdated(url: String) {
        activity?.invalidateOptionsMenu()
    }

    private fun getBannerUrl(): String? {
        return arguments?.getString(BannerWebViewActivity.DataField.URL.name)
    }

    private fun getBannerContent(): String? {
        return arguments?.getString(BannerWebViewActivity.DataField.CONTENT.name)
    }

}
