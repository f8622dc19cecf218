/*
 * Adapts Application.ActivityLifecycleCallbacks with empty bodies for every callback, so a
 * subclass overrides only the lifecycle events it needs and silently ignores the rest.
 */
package com.syvavia.services.push

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Abstract only to force subclassing; it declares no abstract members of its own.
 */
abstract class PushActivityLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
  override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
  override fun onActivityPaused(activity: Activity) {}
  override fun onActivityResumed(activity: Activity) {}
  override fun onActivityStarted(activity: Activity) {}
  override fun onActivityDestroyed(activity: Activity) {}
  override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
  override fun onActivityStopped(activity: Activity) {}
}
