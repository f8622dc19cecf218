/*
 * Receives Pushy broadcasts, logs the whole intent under the class's simple name, and hands it to
 * PushReceiver.dispatch, which rebroadcasts its extras as the app's own push action.
 */
package com.syvavia.services.push.pushy

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.syvavia.service.logging.Logger
import com.syvavia.services.push.PushReceiver

class PushyPushReceiver : BroadcastReceiver() {
  override fun onReceive(context: Context, intent: Intent) {
    Logger.Service.withTag(javaClass.simpleName).info(intent.toString())
    PushReceiver.dispatch(context, intent)
  }
}
