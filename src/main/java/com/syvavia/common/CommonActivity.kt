/*
 * Base screen for activities: onCreate sets the layout the subclass names, runs the
 * injectDependencies hook, turns on automatic activity tracking on the app analytics tracker and,
 * from API 23, paints the status bar white. Each onResume runs a second hook, empty by default.
 */
package com.syvavia.common

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import com.syvavia.App.EkoAnalytics
import com.syvavia.eko.Activities.ScreenShotDetectionActivity
import com.syvavia.eko.R

abstract class CommonActivity : ScreenShotDetectionActivity() {
  @LayoutRes
  abstract fun layoutResource(): Int

  @CallSuper
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(layoutResource())
    // Runs after setContentView, so the layout's views already exist when the hook runs.
    injectDependencies()
    enableAnalyticsTracking()
    setStatusBarColor()
  }

  override fun onStart() {
    super.onStart()
  }

  @CallSuper
  override fun onResume() {
    super.onResume()
    injectDependenciesOnResume()
  }

  override fun onStop() {
    super.onStop()
  }

  open fun injectDependencies() {}
  open fun injectDependenciesOnResume() {}

  private fun enableAnalyticsTracking() {
    EkoAnalytics.getInstance().getTracker(EkoAnalytics.TrackerName.APP_TRACKER).enableAutoActivityTracking(true)
  }

  private fun setStatusBarColor() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      window.statusBarColor = ContextCompat.getColor(this as Context, R.color.white)
      // The light-status-bar flag turns the status icons dark so they stay visible on the white
      // bar.
      window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }
  }
}
