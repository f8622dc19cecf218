package com.syvavia.presentation.checkin.common

import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.viewbinding.ViewBinding
import com.syvavia.eko.Activities.BaseActivityV2
import com.syvavia.eko.databinding.ActivityFragmentBinding

/**
 * Base screen for check-in pages. Subclasses supply the toolbar title and must call
 * super.onCreate.
 */
abstract class CheckInActivity<Binding : ViewBinding> : BaseActivityV2<Binding>() {

  @CallSuper
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The toolbar binding has to be inflated before setToolbar reads childBinding; calling
    // setToolbar earlier throws an uninitialized lateinit error.
    childBinding = ActivityFragmentBinding.inflate(layoutInflater)
    setToolbar()
  }

  private fun setToolbar() {
    supportActionBar?.setHomeButtonEnabled(true)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    // Navigation closes this screen without any further navigation.
    childBinding.toolbar.setNavigationOnClickListener { finish() }
    childBinding.toolbar.colorizeIcons()
    supportActionBar?.title = activityTitle()
  }

  abstract fun activityTitle(): String

  private lateinit var childBinding: ActivityFragmentBinding
}
