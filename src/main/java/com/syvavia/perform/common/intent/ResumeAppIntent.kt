/*
 * Builds an intent that brings the app's launch activity to the front, and a PendingIntent
 * wrapping it with request code 0.
 */
package com.syvavia.perform.common.intent

import android.app.PendingIntent
import android.content.Context
import android.content.Intent

object ResumeAppIntent {
  fun create(context: Context): Intent {
    // The !! throws if the package has no launch activity.
    val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
    intent.setPackage(null)
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED

    return intent
  }

  fun createPending(context: Context): PendingIntent {
    val intent = create(context)
    return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
  }
}
