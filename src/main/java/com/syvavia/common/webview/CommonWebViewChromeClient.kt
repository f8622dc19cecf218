/*
 * A WebView chrome client that mirrors page-loading progress onto a progress bar and writes
 * JavaScript console messages to the log. It also forwards fullscreen custom views, such as video,
 * to a listener. CommonWebViewDialogFragment implements the nested listener interface and passes
 * itself in.
 */
package com.syvavia.common.webview

import android.os.Build
import android.util.Log
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.ProgressBar

open class CommonWebViewChromeClient(private val videoEventListener: VideoEventListener,
	                                 private val progressBar: ProgressBar) : WebChromeClient() {

	interface VideoEventListener {
		fun onFullscreenRequested(view: View, callback: WebChromeClient.CustomViewCallback)
		fun onFullscreenHidden()
	}

	override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
		// Every console message is logged at error level, whatever its own level is.
		Log.e(javaClass.name,
			  String.format("class: %s level: %s line: %s msg: %s sourceId: %s",
							javaClass.name,
							consoleMessage.messageLevel(),
							consoleMessage.lineNumber(),
							consoleMessage.message(),
							consoleMessage.sourceId()))
		return super.onConsoleMessage(consoleMessage)
	}

	override fun onProgressChanged(view: WebView, newProgress: Int) {
		super.onProgressChanged(view, newProgress)
		// Animated progress updates need API 24 (N); older versions set the value directly.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			progressBar.setProgress(newProgress, true)
		} else {
			progressBar.progress = newProgress
		}
	}

	override fun onShowCustomView(view: View, callback: WebChromeClient.CustomViewCallback) {
		super.onShowCustomView(view, callback)
		videoEventListener.onFullscreenRequested(view, callback)
	}

	override fun onHideCustomView() {
		super.onHideCustomView()
		videoEventListener.onFullscreenHidden()
	}
}
