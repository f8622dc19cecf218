/*
 * Dagger component that builds the workspace sign-in graph from the auth, socket and workspace
 * modules plus four instances supplied at creation, then injects it into the fragment.
 */
package com.syvavia.signin.workspace

import android.app.Application
import com.syvavia.core.ClientProperties
import com.syvavia.core.domain.auth.AuthModule
import com.syvavia.core.domain.socket.SocketModule
import dagger.BindsInstance
import dagger.Component
import okhttp3.OkHttpClient

@Component(modules = [AuthModule::class, SocketModule::class, SignInWorkspaceModule::class])
interface SignInWorkspaceComponent {

  fun inject(fragment: SignInWorkspaceFragment)

  @Component.Factory
  interface Factory {
    // Each argument is bound as given, so the view passed here is the one the presenter receives.
    fun create(
      @BindsInstance application: Application,
      @BindsInstance properties: ClientProperties,
      @BindsInstance okHttpClient: OkHttpClient,
      @BindsInstance view: SignInWorkspaceContract.View
    ): SignInWorkspaceComponent
  }
}
