/*
 * Dagger component that supplies ContactsFragment's dependencies from AuthModule plus three values
 * bound at creation: the Application, ClientProperties and an OkHttpClient that may be null.
 * Callers build it through the Factory and then call inject with the fragment.
 */
package com.syvavia.contacts

import android.app.Application
import com.syvavia.core.ClientProperties
import com.syvavia.core.domain.auth.AuthModule
import dagger.BindsInstance
import dagger.Component
import okhttp3.OkHttpClient

@Component(modules = [AuthModule::class])
interface ContactsComponent {
    @Component.Factory
    interface Factory {
        fun create(
                @BindsInstance application: Application,
                @BindsInstance properties: ClientProperties,
                @BindsInstance okHttpClient: OkHttpClient?
        ): ContactsComponent
    }
    fun inject(fragment: ContactsFragment)
}
