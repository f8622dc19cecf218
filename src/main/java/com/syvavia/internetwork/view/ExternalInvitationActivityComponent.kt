/*
 * Dagger component that injects InviteExternalUserActivity from ExternalModule, with the
 * Application and ClientProperties bound when it is created.
 */
package com.syvavia.internetwork.view

import android.app.Application

import com.syvavia.core.ClientProperties
import com.syvavia.core.domain.external.ExternalModule

import dagger.BindsInstance
import dagger.Component

@Component(modules = [ExternalModule::class])
interface ExternalInvitationActivityComponent {

    fun inject(activity: InviteExternalUserActivity)

    @Component.Factory
    interface Factory {
        // Each call builds a new component with these two instances bound.
        fun create(
                @BindsInstance application: Application,
                @BindsInstance clientProperties: ClientProperties): ExternalInvitationActivityComponent
    }
}
