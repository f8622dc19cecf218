/*
 * Declares the Dagger graph for automatic sign-in. It combines the auth, socket, account, sign-in
 * and network modules with four runtime values bound through the factory, and inject fills
 * SignInAutoActivity's fields.
 */
package com.syvavia.signin.auto

import android.app.Application
import com.syvavia.core.ClientProperties
import com.syvavia.core.domain.account.AccountModule
import com.syvavia.core.domain.auth.AuthModule
import com.syvavia.core.domain.socket.SocketModule
import com.syvavia.signin.network.NetworkModule
import dagger.BindsInstance
import dagger.Component
import okhttp3.OkHttpClient

@Component(
        modules = [
            AuthModule::class,
            SocketModule::class,
            AccountModule::class,
            SignInAutoModule::class,
            NetworkModule::class
        ]
)
interface SignInAutoComponent {

    @Component.Factory

    interface Factory {

        /**
         * All four values must be supplied at creation. SignInAutoActivity passes itself as the
         * view.
         */
        fun create(
                @BindsInstance application: Application,
                @BindsInstance clientProperties: ClientProperties,
                @BindsInstance okHttpClient: OkHttpClient,
                @BindsInstance signInAutoView: SignInAutoContract.View): SignInAutoComponent
    }

    fun inject(signInAutoActivity: SignInAutoActivity)
}
