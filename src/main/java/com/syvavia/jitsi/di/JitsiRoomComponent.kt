/*
 * Dagger component combining AuthModule and IdTokenModule. Callers build it through the factory
 * and then call inject on the dialog, fragment or activity.
 */
package com.syvavia.jitsi.di

import android.app.Application
import com.syvavia.core.ClientProperties
import com.syvavia.core.domain.auth.AuthModule
import com.syvavia.jitsi.JitsiRoomDialog
import com.syvavia.jitsi.JitsiRoomFragment
import com.syvavia.signin.UpdateIdpPasswordWebViewActivity
import dagger.BindsInstance
import dagger.Component
import okhttp3.OkHttpClient

@Component(modules = [AuthModule::class, IdTokenModule::class])
interface JitsiRoomComponent {

    @Component.Factory
    interface Factory {
        /**
         * The application, client properties and HTTP client passed here become bindings that the
         * modules' providers can request.
         */
        fun create(
            @BindsInstance application: Application,
            @BindsInstance properties: ClientProperties,
            @BindsInstance okHttpClient: OkHttpClient
        ): JitsiRoomComponent
    }

    fun inject(fragment: JitsiRoomDialog)
    fun inject(fragment: JitsiRoomFragment)
    fun inject(activity: UpdateIdpPasswordWebViewActivity)

}
