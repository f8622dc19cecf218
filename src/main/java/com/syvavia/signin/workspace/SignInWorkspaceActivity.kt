/*
 * Hosts a single SignInWorkspaceFragment, placing it in the frame view of the plain activity_frame
 * layout.
 */
package com.syvavia.signin.workspace

import com.syvavia.common.SingleFragmentActivity
import com.syvavia.eko.R

abstract class SignInWorkspaceActivity : SingleFragmentActivity<SignInWorkspaceFragment>() {

  override fun fragmentContainerId(): Int = R.id.frame

  override fun getActivityLayoutRes(): Int {
    return R.layout.activity_frame
  }
}
