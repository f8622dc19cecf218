/*
 * Dagger component for the server-config screen, combining the auth, socket and screen modules;
 * the view is bound as an instance so SignInServerConfigModule can hand it to the presenter it
 * builds.
 */
package com.syvavia.signin.serverconfig

import android.app.Application
import com.syvavia.core.ClientProperties
import com.syvavia.core.domain.auth.AuthModule
import com.syvavia.core.domain.socket.SocketModule
import dagger.BindsInstance
import dagger.Component
import okhttp3.OkHttpClient

@Component(
    modules = [AuthModule::class, SocketModule::class, SignInServerConfigModule::class]
)
interface SignInServerConfigComponent {

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance application: Application,
            @BindsInstance properties: ClientProperties,
            @BindsInstance okHttpClient: OkHttpClient,
            @BindsInstance view: SignInServerConfigContract.View
        ): SignInServerConfigComponent
    }

    /**
     * Sets the activity's presenter field.
     */
    fun inject(activity: SignInServerConfigActivity)
}
