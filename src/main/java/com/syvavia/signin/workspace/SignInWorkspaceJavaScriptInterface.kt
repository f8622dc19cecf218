/*
 * Gives page scripts a way to open an email app: the installed mail handlers become one chooser,
 * with the first as its target and the rest as extra labelled choices.
 */
package com.syvavia.signin.workspace

import android.content.Context
import android.content.Intent
import android.content.pm.LabeledIntent
import android.net.Uri
import android.webkit.JavascriptInterface
import com.syvavia.eko.R

class SignInWorkspaceJavaScriptInterface(private val context: Context) {

    @JavascriptInterface
    fun openEmail() {
        val emailIntent = Intent(Intent.ACTION_VIEW, Uri.parse("mailto:"))
        val packageManager = context.packageManager
        // Apps that can view a mailto: URI; when none are found, nothing happens.
        val emailApps = packageManager.queryIntentActivities(emailIntent, 0)

        if (emailApps.size > 0) {
            // Create selector intent; a first app without a launch screen cannot be its target,
            // and then the call does nothing.
            val finalIntent = Intent.createChooser(
                    packageManager.getLaunchIntentForPackage(emailApps[0].activityInfo.packageName) ?: return,
                    context.getString(R.string.general_open_email))
            val intentList = mutableListOf<LabeledIntent>()
            // Starts at 1 because index 0 is already the chooser target. With three apps, indices
            // 1 and 2 become initial intents, minus any without a launch intent.
            for (i in 1 until emailApps.size) {
                val info = emailApps[i]
                val packageName = info.activityInfo.packageName
                val intent = packageManager.getLaunchIntentForPackage(packageName) ?: continue
                intentList.add(LabeledIntent(intent, packageName, info.loadLabel(packageManager), info.icon))
            }
            // convert intent to array
            finalIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentList.toTypedArray())
            context.startActivity(finalIntent)
        }
    }
}
