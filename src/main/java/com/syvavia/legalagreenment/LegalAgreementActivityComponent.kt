/*
 * Dagger component that builds a dependency graph from the socket, auth and account modules,
 * seeded with the application, client properties and an OkHttp client, and injects it into the
 * legal agreement activity.
 */
package com.syvavia.legalagreenment

import android.app.Application

import com.syvavia.core.ClientProperties
import com.syvavia.core.domain.account.AccountModule
import com.syvavia.core.domain.auth.AuthModule
import com.syvavia.core.domain.socket.SocketModule

import dagger.BindsInstance
import dagger.Component

import okhttp3.OkHttpClient

@Component(modules = [
    SocketModule::class,
    AuthModule::class,
    AccountModule::class
])
interface LegalAgreementActivityComponent {

    @Component.Factory
    interface Factory {
        /**
         * All three instances must be passed to create, and each becomes available to the listed
         * modules as a binding.
         */
        fun create(@BindsInstance application: Application, @BindsInstance properties: ClientProperties, @BindsInstance okHttpClient: OkHttpClient): LegalAgreementActivityComponent
    }

    fun inject(activity: LegalAgreementActivity)

}
