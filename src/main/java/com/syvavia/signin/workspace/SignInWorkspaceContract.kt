/*
 * Contract for the workspace sign-in screen: the presenter reads the view's registration type and
 * lifecycle, then tells it to load a URL or start auto-login.
 */
package com.syvavia.signin.workspace

import android.net.Uri
import androidx.lifecycle.LifecycleOwner
import com.trello.rxlifecycle3.LifecycleProvider
import com.trello.rxlifecycle3.android.FragmentEvent

interface SignInWorkspaceContract {

  interface View : LifecycleOwner {
    fun loadUrl(url: String)
    fun goToAutoLogin(intentUri: Uri)
    fun getProvider(): LifecycleProvider<FragmentEvent>
    fun getType(): SignInWorkspacePresenter.RegistrationType
  }

  interface Presenter {
    fun onViewCreated()
  }
}
