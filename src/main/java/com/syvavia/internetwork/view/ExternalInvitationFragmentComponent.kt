/*
 * Dagger component that injects the invitation fragments from the external, invitation-status and
 * banner modules. The Application and ClientProperties are supplied through its factory.
 */
package com.syvavia.internetwork.view

import android.app.Application

import com.syvavia.core.ClientProperties
import com.syvavia.core.domain.external.ExternalModule
import com.syvavia.data.banner.BannerModule
import com.syvavia.presentation.profile.invitationstatus.ExternalUserInvitationModule
import com.syvavia.presentation.profile.invitationstatus.ExternalUserInvitationStatusFragment

import dagger.BindsInstance
import dagger.Component

@Component(modules = [ExternalModule::class, ExternalUserInvitationModule::class, BannerModule::class])
interface ExternalInvitationFragmentComponent {

    /**
     * A call with a subclass such as ReceivedInvitationFragment injects only the fields declared
     * in InvitationFragment and its supertypes.
     */
    fun inject(fragment: InvitationFragment)

    fun inject(fragment: ExternalContactsFragment)

    fun inject(fragment: ExternalUserInvitationStatusFragment)

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance application: Application,
            @BindsInstance properties: ClientProperties): ExternalInvitationFragmentComponent
    }
}
