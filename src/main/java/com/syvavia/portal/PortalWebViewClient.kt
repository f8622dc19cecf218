/*
 * Routes portal WebView navigation. Web links load in place. Intent links open their web fallback
 * or an app action. Redirection links go to their handler, and other schemes go to any app that
 * can view them. Each page start is reported to the listener, and a history clear can be queued to
 * run once after the next page finishes. One app store link request is answered with an SVG logo
 * fetched from a fixed asset URL.
 */
package com.syvavia.portal

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.widget.ProgressBar
import com.syvavia.common.webview.CommonWebViewClient
import com.syvavia.webview.client.EkoWebViewClientPrefix
import com.syvavia.webview.view.Encoding
import java.io.IOException
import java.net.URISyntaxException
import java.net.URL
import java.net.URLDecoder

class PortalWebViewClient(
  private val context: Context,
  progressBar: ProgressBar,
  private val listener: Listener
) : CommonWebViewClient(progressBar) {
  /**
   * This is set by clearHistory() and consumed in onPageFinished, so history is cleared after the
   * next finished load and the page just loaded becomes its start.
   */
  private var clearHistory = false

  private var latestUrl: String? = null

  override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
    super.onPageStarted(view, url, favicon)
    listener.onPageUpdated(url)
  }

  fun clearHistory() {
    clearHistory = true
  }

  override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
    // Malformed percent escapes make decode throw, so the raw URL is used instead.
    val decodedUrl = try { URLDecoder.decode(url, Encoding.UTF_8.id) } catch (e: IllegalArgumentException) { url }

    return when {
      // The prefix checks here use the raw URL, while the redirection check below uses the decoded
      // one, so an encoded redirection link can still match there.
      url.startsWith(EkoWebViewClientPrefix.HTTP.prefix) || url.startsWith(EkoWebViewClientPrefix.HTTPS.prefix) -> {
        latestUrl = decodedUrl
        false
      }

      url.startsWith(EkoWebViewClientPrefix.INTENT.prefix) -> {
        val intent = try { Intent.parseUri(decodedUrl, Intent.URI_INTENT_SCHEME) } catch (e: URISyntaxException) { return true }
        // A fallback is only used when it is http or https, so the extra cannot start some other
        // scheme.
        val fallbackUrl = intent?.getStringExtra("browser_fallback_url")
          ?.takeIf { it.startsWith(EkoWebViewClientPrefix.HTTP.prefix) || it.startsWith(EkoWebViewClientPrefix.HTTPS.prefix) }
        if (fallbackUrl != null) {
          // Load the fallback URL in a WebView
          view.loadUrl(fallbackUrl)
        } else {
          when {
            // This check sits inside the intent branch, so the VROOM action fires only when the
            // raw URL starts with both prefixes.
            url.startsWith(EkoWebViewClientPrefix.VROOM.prefix) ->
              EkoWebViewClientPrefix.VROOM.action(context, decodedUrl)
            else ->
              EkoWebViewClientPrefix.REDIRECTION.action(view.context, decodedUrl)
          }
        }
        true
      }

      decodedUrl.startsWith(EkoWebViewClientPrefix.REDIRECTION.prefix) -> {
        EkoWebViewClientPrefix.REDIRECTION.action(context, decodedUrl)
        true
      }

      else -> {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        // The view intent starts only if some activity resolves it. Otherwise the link is dropped
        // but still counted as handled.
        if (intent.resolveActivity(context.packageManager) != null) {
          context.startActivity(intent)
        }
        true
      }
    }
  }

  override fun onPageFinished(webView: WebView, url: String) {
    if (clearHistory) {
      clearHistory = false
      webView.clearHistory()
    }
    super.onPageFinished(webView, url)
  }

  override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
    request?.let {
      // Matching uses contains, so any request URL that holds the store link is swapped.
      if (it.url.toString().contains("https://play.google.com/store/apps/details?id=com.truecorp.vconnect")) {
        return WebResourceResponse(
          "image/svg+xml",
          "UTF-8",
          try { URL("https://portal-assets.example/portal/img/logo.svg").openStream() } catch (e: IOException) { return super.shouldInterceptRequest(view, request) }
        )
      }
    }
    return super.shouldInterceptRequest(view, request)
  }

  interface Listener {
    fun onPageUpdated(url: String)
  }
}
