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
    // Adds the fragment on first creation only; after recreation the fragment manager
    // already holds a restored instance.
    super.onCreate(savedInstanceState)
    if (savedInstanceState == null) {
      supportFragmentManager.beginTransaction().add(fragmentContainerId(), fragment()).commit()
    }
  }
}
