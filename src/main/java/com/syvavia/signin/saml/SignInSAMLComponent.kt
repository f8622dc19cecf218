/*
 * Dagger component that builds the SAML sign-in graph from AuthModule plus three caller-supplied
 * instances, then fills the dialog fragment's injected fields.
 */
package com.syvavia.signin.saml

import android.app.Application
import com.syvavia.core.ClientProperties
import com.syvavia.core.domain.auth.AuthModule
import dagger.BindsInstance
import dagger.Component
import okhttp3.OkHttpClient

@Component(modules = [AuthModule::class])
interface SignInSAMLComponent {

    @Component.Factory
    interface Factory {
        /**
         * These instances are bound as given rather than built by any module.
         */
        fun create(
            @BindsInstance application: Application,
            @BindsInstance properties: ClientProperties,
            @BindsInstance okHttpClient: OkHttpClient
        ): SignInSAMLComponent
    }

    fun inject(fragment: SignInSAMLDialogFragment)
}
