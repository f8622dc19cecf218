/*
 * Builds and starts intents for web links, email and phone dialing. Before starting an activity,
 * the code checks through the PackageManager that something can handle the intent. For web URIs it
 * falls back to a Custom Tab when nothing can.
 */
package com.syvavia.common.util

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri

import androidx.browser.customtabs.CustomTabsIntent

object Intents {

  fun openWebUri(context: Context, uri: Uri) {
    val intent = Intent(Intent.ACTION_VIEW, uri)
    when {
      // An unresolvable ACTION_VIEW would make startActivity throw, so the Custom Tab path handles
      // that case.
      intent.resolved(context.packageManager) -> context.startActivity(intent)
      else -> openAsCustomTab(context, uri)
    }
  }

  /**
   * email and phoneCall only build intents; the caller must start them.
   */
  fun email(receiverEmail: String) = Intent(Intent.ACTION_SENDTO).setData(Uri.parse("mailto:$receiverEmail"))

  fun phoneCall(phoneNumber: String) = Intent(Intent.ACTION_DIAL).setData(Uri.parse("tel:$phoneNumber"))

  private fun openAsCustomTab(context: Context, url: Uri) {
    customTabsIntent().launchUrl(context, url)
  }

  private fun customTabsIntent() = CustomTabsIntent.Builder().build()

  private fun Intent.resolved(packageManager: PackageManager) = resolveActivity(packageManager) != null

  fun startActivitySafe(context: Context, dataUri: Uri) {
    val intent = Intent(Intent.ACTION_VIEW).setData(dataUri)
    // If nothing resolves the intent, nothing happens and the caller is not told.
    if (intent.resolveActivity(context.packageManager) != null) {
      context.startActivity(intent)
    }
  }
}
