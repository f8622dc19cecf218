/*
 * Dagger component for the sign-in screen. The factory takes the application, client properties,
 * HTTP client and view as bound instances. The auth, socket, account and sign-in modules build
 * everything else that is injected into SignInActivity.
 */
package com.syvavia.signin

import android.app.Application

import com.syvavia.core.ClientProperties
import com.syvavia.core.domain.account.AccountModule
import com.syvavia.core.domain.auth.AuthModule
import com.syvavia.core.domain.socket.SocketModule

import dagger.BindsInstance
import dagger.Component

import okhttp3.OkHttpClient

@Component(
  modules = [
    AuthModule::class,
    SocketModule::class,
    AccountModule::class,
    SignInModule::class
  ]
)
interface SignInComponent {

  @Component.Factory
  interface Factory {

    fun create(

      @BindsInstance application: Application,

      @BindsInstance properties: ClientProperties,

      @BindsInstance okHttpClient: OkHttpClient,

      @BindsInstance view: SignInContract.View

    ): SignInComponent
  }

  fun inject(activity: SignInActivity)
}
