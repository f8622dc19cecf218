package com.syvavia.presentation.checkin.common

import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.viewbinding.ViewBinding
import com.syvavia.eko.Activities.BaseActivityV2
import com.syvavia.eko.R
import com.syvavia.eko.views.ColoredToolbar

/**
 * Base screen for check-in pages. Subclasses supply the toolbar title and must call
 * super.onCreate.
 */
abstract class CheckInActivity<Binding : ViewBinding> : BaseActivityV2<Binding>() {

  @CallSuper
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The toolbar is the one in the content view that super.onCreate set; it has to be found
    // before setToolbar reads it, or setToolbar throws an uninitialized lateinit error.
    toolbar = findViewById(R.id.toolbar)
    setToolbar()
  }

  private fun setToolbar() {
    supportActionBar?.setHomeButtonEnabled(true)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    // Navigation closes this screen without any further navigation.
    toolbar.setNavigationOnClickListener { finish() }
    toolbar.colorizeIcons()
    supportActionBar?.title = activityTitle()
  }

  abstract fun activityTitle(): String

  private lateinit var toolbar: ColoredToolbar
}
