/*
 * Shows a knowledge management page opened from an app link. On creation, it reads the redirect
 * path from the launching intent and sets the toolbar as the action bar. It then places a fragment
 * for that path in the container, tagged with this activity's simple class name. The options menu
 * is rebuilt on every start.
 */
package com.syvavia.knowledgemanagement

import android.os.Bundle
import androidx.annotation.LayoutRes
import com.syvavia.eko.Activities.BaseActivity
import com.syvavia.eko.R
import com.syvavia.eko.databinding.ActivityKmContainerBinding
import com.syvavia.eko.intent.KMAppLinkIntent
import com.syvavia.eko.views.ColoredToolbar

class KMAppLinkActivity : BaseActivity<ActivityKmContainerBinding>() {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    prepareView()
  }

  private fun prepareView() {
    val redirectPath = KMAppLinkIntent.getRedirectPath(intent)
    setupToolbar()
    supportFragmentManager.beginTransaction().replace(
        R.id.km_container,
        KnowledgeManagementFragment
          .newInstance(redirectPath)
          .run {
            this.apply {
              // Gives the fragment an empty Bundle only when it has no arguments, and keeps any
              // existing ones. The run and apply blocks both return the fragment itself.
              this.arguments = this.arguments ?: Bundle()
            }
          },
        javaClass.simpleName
      )
      .commit()
  }

  private fun setupToolbar() {
    val toolbar: ColoredToolbar = findViewById(R.id.km_toolbar)
    toolbar.setNavigationIcon(R.drawable.ic_close_black_24dp)
    toolbar.title = getString(R.string.km_tabbar)
    setSupportActionBar(toolbar)
  }

  override fun onStart() {
    super.onStart()
    // Forces the options menu to be rebuilt each time the activity becomes visible.
    invalidateOptionsMenu()
  }

  override fun getViewBinding(): ActivityKmContainerBinding {
    return ActivityKmContainerBinding.inflate(layoutInflater)
  }

  override fun colorizeIcons() {
    // Looks the toolbar up again by id rather than keeping a reference from setupToolbar.
    findViewById<ColoredToolbar>(R.id.km_toolbar).colorizeIcons()
  }

  @LayoutRes
  override fun getActivityLayoutRes(): Int {
    return R.layout.activity_km_container
  }
}
