/*
 * Launches an external app from a URI. If nothing can handle the URI and a package id is given, it
 * falls back to that app's store page through GooglePlayStore.open.
 */
package com.syvavia.Models

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri

object Apps {
    // Open an application with the intent, if it does not exist, open the GooglePlayStore
    fun open(context: Context, appPackageId: String?, intentUri: Uri) {
        try {
            val intent = Intent(Intent.ACTION_VIEW, intentUri)
            context.startActivity(intent)
        } catch (anfe: ActivityNotFoundException) {
            // A null package id means a failed launch is silently dropped.
            appPackageId?.let {
                GooglePlayStore.open(context, it)
            }
        }
    }

    fun openVRoom(context: Context, appPackageId: String?, intentUrl: String) {
        try {
            // URI_INTENT_SCHEME lets the string describe a full intent, such as its action,
            // package and extras, rather than only a data URI.
            val intent = Intent.parseUri(intentUrl, Intent.URI_INTENT_SCHEME)
            if (null != intent) {
                // The code checks for a matching activity before launching, so a missing app goes
                // to the store without relying on the exception.
                if (null != context.packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)) {
                    context.startActivity(intent)
                } else {
                    appPackageId?.let {
                        GooglePlayStore.open(context, it)
                    }
                }
            }
        } catch (anfe: ActivityNotFoundException) {
            appPackageId?.let {
                GooglePlayStore.open(context, it)
            }
        }
    }
}
