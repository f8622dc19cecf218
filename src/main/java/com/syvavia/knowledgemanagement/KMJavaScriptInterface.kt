/*
 * Lets JavaScript in a WebView copy text, putting the given string on the system clipboard as
 * plain text labelled "Copied".
 */
package com.syvavia.knowledgemanagement

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.webkit.JavascriptInterface

class KMJavaScriptInterface(private val context: Context) {
  @JavascriptInterface
  fun copyToClipboard(data: String) {
    val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
    val clipData = ClipData.newPlainText("Copied", data)
    // If no clipboard service is returned, nothing is copied.
    clipboardManager?.setPrimaryClip(clipData)
  }
}
