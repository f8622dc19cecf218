/*
 * Shows a web page whose address and toolbar visibility come from the fragment's arguments.
 * newInstance stores both in a Bundle, onViewCreated loads the address after the base class has
 * set up its view, and onResume reapplies the action bar state each time the fragment returns to
 * the foreground.
 */
package com.syvavia.webview

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.syvavia.common.webview.CommonWebViewFragment

class DynamicWebViewFragment : CommonWebViewFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null address, whether the argument is missing or null was passed to newInstance, skips
        // loading entirely.
        getUrl()?.let {
            webView().loadUrl(it)
        }
    }

    override fun onResume() {
        super.onResume()
        (activity as AppCompatActivity).supportActionBar?.let { actionBar ->
            if (isHideToolbar()) {
                actionBar.hide()
            } else {
                actionBar.show()
            }
        }
    }

    private fun getUrl(): String? {
        return arguments?.getString(URL_KEY)
    }

    private fun isHideToolbar(): Boolean {
        // Defaults to false when there are no arguments or the key is absent.
        return arguments?.getBoolean(IS_HIDE_TOOLBAR, false) ?: false
    }

    companion object {
        private const val URL_KEY = "URL_KEY"
        private const val IS_HIDE_TOOLBAR = "IS_HIDE_TOOLBAR"

        /**
         * Also generates a one-argument overload for Java callers, which keeps the toolbar shown.
         */
        @JvmOverloads
        fun newInstance(
            url: String?,
            isHideToolbar: Boolean = false,
        ) = DynamicWebViewFragment().apply {
            arguments = Bundle().apply {
                putString(URL_KEY, url)
                putBoolean(IS_HIDE_TOOLBAR, isHideToolbar)
            }
        }
    }
}
