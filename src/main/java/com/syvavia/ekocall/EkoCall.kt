package com.syvavia.ekocall

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri

import com.syvavia.Models.GooglePlayStore

object EkoCall {

    const val appId = "com.eggdigital.eko"

    /**
     * If the app with this package id is missing, the store page opens instead of attempting the
     * call.
     */
    fun openWith(context: Context, request: EkoCallRequest) {
        val packageManager = context.packageManager
        if (!installed(packageManager)) {
            GooglePlayStore.open(context, appId)
        } else {
            redirect(context, request)
        }
    }

    private fun installed(packageManager: PackageManager) =
        GooglePlayStore.appInstalled(appId, packageManager)

    /**
     * The install check can still pass with no handler for the scheme, so a failed start also
     * falls back to the store page.
     */
    private fun redirect(context: Context, request: EkoCallRequest) {
        try {
            context.startActivity(intent(request.phoneNumber, request.callerId, request.calleeId))
        } catch (exception: ActivityNotFoundException) {
            GooglePlayStore.open(context, appId)
        }
    }

    private fun intent(phoneNumber: String, callerId: String, calleeId: String) =
        Intent(Intent.ACTION_VIEW)
            .setData(Uri.parse(schema(phoneNumber, callerId, calleeId)))

    private fun schema(phoneNumber: String, callerId: String, calleeId: String) =
        "ekocall://call/$phoneNumber?callerId=$callerId&calleeId=$calleeId"
}
