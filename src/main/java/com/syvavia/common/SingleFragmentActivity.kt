package com.syvavia.common

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.syvavia.eko.Activities.BaseActivityV2

abstract class SingleFragmentActivity<T : Fragment> : BaseActivityV2<ViewBinding>() {
  abstract fun fragment(): T
  @IdRes abstract fun fragmentContainerId(): Int

  override fun onCreate(savedInstanceState: Bundle?) {
    // Adds the fragment on every creation, including after recreation, when the fragment manager
    // may already hold a restored instance.
    super.onCreate(savedInstanceState)
    supportFragmentManager.beginTransaction().add(fragmentContainerId(), fragment()).commit()
  }
}
