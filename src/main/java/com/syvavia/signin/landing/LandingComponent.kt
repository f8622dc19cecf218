/*
 * Dagger component that injects LandingActivity. Its graph comes from AuthModule and from the
 * three instances bound in the factory.
 */
package com.syvavia.signin.landing

import android.app.Application

import com.syvavia.core.ClientProperties
import com.syvavia.core.domain.auth.AuthModule

import dagger.BindsInstance
import dagger.Component

import okhttp3.OkHttpClient

@Component(modules = [AuthModule::class])
interface LandingComponent {
  fun inject(activity: LandingActivity)

  @Component.Factory
  interface Factory {
    // Each argument is bound as an instance, so AuthModule can request it directly.
    fun create(
        @BindsInstance application: Application,
        @BindsInstance properties: ClientProperties,
        @BindsInstance okHttpClient: OkHttpClient,
    ): LandingComponent
  }
}
