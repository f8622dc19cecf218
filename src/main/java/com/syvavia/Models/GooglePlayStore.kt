package com.syvavia.Models

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri

object GooglePlayStore {
    // Return if the app is installed on the device
    fun appInstalled(packageName: String, packageManager: PackageManager): Boolean {
        return try {
            packageManager.getApplicationInfo(packageName, 0).enabled
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    // Open an application's store page with its unique app id
    fun open(context: Context, appId: String) {
        // The market scheme is tried first and the https page second; the second launch is not
        // caught and throws if nothing handles https.
        try {
            // Try to open the store page in the GooglePlayStore app
            val intent = Intent(Intent.ACTION_VIEW, appUri(appId))
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // The device does not have the GooglePlayStore installed
            val intent = Intent(Intent.ACTION_VIEW, appWebUri(appId))
            context.startActivity(intent)
        }
    }

    // Application's Uri
    private fun appUri(appId: String): Uri {
        return Uri.parse("market://details?id=$appId")
    }

    // Application's web Uri
    private fun appWebUri(appId: String): Uri {
        return Uri.parse("https://play.google.com/store/apps/details?id=$appId")
    }
}
