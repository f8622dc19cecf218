/*
 * Rebroadcasts a received push payload as an app-local broadcast under one fixed action.
 */
package com.syvavia.services.push

import android.content.Context
import android.content.Intent

object PushReceiver {
  const val action = "com.syvavia.action.PUSH_RECEIVED"

  fun dispatch(context: Context, dataFromProvider: Intent) {
    Intent(action).run {
      putExtras(dataFromProvider)
      // Limiting the broadcast to this package keeps the payload inside this app's own receivers.
      setPackage(context.packageName)
      context.sendBroadcast(this)
    }
  }
}
