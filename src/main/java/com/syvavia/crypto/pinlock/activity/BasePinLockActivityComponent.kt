/*
 * Dagger component that builds BasePinLockActivity's dependencies from SocketModule, AuthModule
 * and AccountModule. Its factory binds the Application, ClientProperties and OkHttpClient
 * instances the modules can request, and inject fills the activity's injected fields.
 */
package com.syvavia.crypto.pinlock.activity

import android.app.Application

import com.syvavia.core.ClientProperties
import com.syvavia.core.domain.account.AccountModule
import com.syvavia.core.domain.auth.AuthModule
import com.syvavia.core.domain.socket.SocketModule

import dagger.BindsInstance
import dagger.Component

import okhttp3.OkHttpClient

@Component(modules = [SocketModule::class, AuthModule::class, AccountModule::class])
interface BasePinLockActivityComponent {

    fun inject(application: BasePinLockActivity)

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance application: Application,
            @BindsInstance properties: ClientProperties,
            @BindsInstance okHttpClient: OkHttpClient
        ): BasePinLockActivityComponent
    }
}
