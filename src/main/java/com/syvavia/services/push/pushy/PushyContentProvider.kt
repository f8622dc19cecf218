/*
 * Uses content-provider creation at app startup to set up Pushy. It registers a PushyPushProvider
 * with PushNotification right away. Then, on a background IO coroutine, it registers the device
 * with Pushy and installs activity callbacks that call Pushy.listen for each created activity.
 */
package com.syvavia.services.push.pushy

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle

import com.syvavia.service.logging.Logger
import com.syvavia.services.push.PushActivityLifecycleCallbacks
import com.syvavia.services.push.PushContentProvider
import com.syvavia.services.push.PushNotification

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import me.pushy.sdk.Pushy

class PushyContentProvider : PushContentProvider() {
  override fun onCreate(): Boolean {
    PushNotification.register(PushyPushProvider(context))

    // Pushy.register runs off the main thread. Its failures are logged, not rethrown, so the
    // callbacks are registered after it returns either way. Activities created before that point
    // get no Pushy.listen call.
    GlobalScope.launch(Dispatchers.IO) {
      registerPushy(context!!)
      registerActivityLifecycleCallbacks(context as Application)
    }
    return false
  }

  private suspend fun registerPushy(context: Context) {
    try {
      Pushy.register(context)
    } catch (error: Exception) {
      Logger.Service.noTag().error(error)
    }
  }

  private fun registerActivityLifecycleCallbacks(application: Application) {
    application.registerActivityLifecycleCallbacks(Callback())
  }

  class Callback : PushActivityLifecycleCallbacks() {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
      Pushy.listen(activity);
    }
  }
}
