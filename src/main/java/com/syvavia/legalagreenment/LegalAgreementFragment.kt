/*
 * Web view fragment that shows a URL passed in through its arguments. initFragment stores the URL
 * in a bundle under a private key, and onViewCreated reads it back after the base class has set up
 * the view.
 */
package com.syvavia.legalagreenment

import android.os.Bundle
import android.view.View

import com.syvavia.common.webview.CommonWebViewFragment

class LegalAgreementFragment : CommonWebViewFragment() {

    companion object {
        private const val URL_KEY = "URL_KEY"
        /**
         * Use this factory instead of the constructor, because only it fills in the URL argument.
         */
        fun initFragment(url: String): LegalAgreementFragment {
            val fragment = LegalAgreementFragment()
            val args = Bundle()
            args.putString(URL_KEY, url)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // If the arguments or the URL are missing, getUrl returns null and nothing loads.
        getUrl()?.let { webView().loadUrl(it) }
    }

    private fun getUrl(): String? {
        return arguments?.getString(URL_KEY)
    }
}
