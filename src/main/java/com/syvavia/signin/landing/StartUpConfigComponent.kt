/*
 * Dagger component that provides the auth use cases from AuthModule. The factory takes the
 * application, client properties and OkHttp client when the component is created, and the
 * component injects them into StartUpConfigActivity.
 */
package com.syvavia.signin.landing

import android.app.Application
import com.syvavia.core.ClientProperties
import com.syvavia.core.domain.auth.AuthModule
import dagger.BindsInstance
import dagger.Component
import okhttp3.OkHttpClient

@Component(modules = [AuthModule::class])
interface StartUpConfigComponent {

    @Component.Factory
    interface Factory {
        fun create(
                @BindsInstance application: Application,
                @BindsInstance properties: ClientProperties,
                @BindsInstance okHttpClient: OkHttpClient
        ): StartUpConfigComponent
    }

    fun inject(activity: StartUpConfigActivity)
}
