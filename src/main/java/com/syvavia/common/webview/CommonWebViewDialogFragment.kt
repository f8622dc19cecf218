/*
 * A base dialog fragment that hosts a WebView and a progress bar from a shared layout. Once its
 * view exists, it chooses between the web view and an outdated-version box. It then applies
 * default settings, installs the web and chrome clients, and sends downloads to other apps.
 * Subclasses may replace the clients, the enabled check and the fullscreen callbacks.
 */
package com.syvavia.common.webview

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import com.syvavia.common.fragment.CommonDialogFragment
import com.syvavia.common.util.Intents
import com.syvavia.common.util.Views
import com.syvavia.common.util.WebViews
import com.syvavia.common.view.R

abstract class CommonWebViewDialogFragment : CommonDialogFragment(), CommonWebViewChromeClient.VideoEventListener {

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// The box and the web view get opposite flags, so overriding isWebViewEnabled switches
		// which one is meant to show.
		view.findViewById<View>(R.id.outdated_version_box)!!.visibility = Views.booleanToPresence(!isWebViewEnabled())
		view.findViewById<View>(R.id.web_view)!!.visibility = Views.booleanToPresence(isWebViewEnabled())
		WebViews.applyDefaultSettings(view.findViewById<View>(R.id.web_view) as WebView)
		view.findViewById<WebView>(R.id.web_view)!!.webViewClient = webViewClient()
		view.findViewById<WebView>(R.id.web_view)!!.webChromeClient = webChromeClient()
		// A download URL is handed to Intents.startActivitySafe, and activity!! throws if the
		// fragment is detached.
		view.findViewById<WebView>(R.id.web_view)!!.setDownloadListener { url, _, _, _, _ ->
			Intents.startActivitySafe(activity!!, Uri.parse(url))
		}
	}

	override fun layoutResource(): Int {
		return R.layout.fragment_web_view
	}

	override fun onFullscreenRequested(view: View, callback: WebChromeClient.CustomViewCallback) {

	}

	override fun onFullscreenHidden() {

	}

	/**
	 * This uses requireView, so it can only be called while the fragment has a view, as during
	 * onViewCreated.
	 */
	open fun webViewClient(): WebViewClient {
		return CommonWebViewClient(requireView().findViewById(R.id.progress_bar))
	}

	open fun webChromeClient(): WebChromeClient{
		return CommonWebViewChromeClient(this, requireView().findViewById(R.id.progress_bar))
	}

	fun webView(): WebView {
		return requireView().findViewById(R.id.web_view)
	}

	fun progressBar(): ProgressBar {
		return requireView().findViewById(R.id.progress_bar)
	}

	open fun isWebViewEnabled(): Boolean {
		return true
	}
}
