/*
 * Dagger component built from SocketModule. Its factory binds the Application and ClientProperties
 * as instances, and the resulting component injects dependencies into ThreadActivity.
 */
package com.syvavia.thread_.activity

import android.app.Application
import com.syvavia.core.ClientProperties
import com.syvavia.core.domain.socket.SocketModule
import dagger.BindsInstance
import dagger.Component

@Component(modules = [SocketModule::class])
interface ThreadComponent {
    @Component.Factory
    interface Factory {
        fun create(
                @BindsInstance application: Application,
                @BindsInstance clientProperties: ClientProperties
        ): ThreadComponent
    }

    fun inject(activity: ThreadActivity)
}
