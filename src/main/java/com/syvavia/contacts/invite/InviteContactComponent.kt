/*
 * Dagger component that injects the two invite fragments. It builds its graph from AuthModule and
 * InviteContactModule, plus an Application, ClientProperties and OkHttpClient bound through the
 * factory when the component is created.
 */
package com.syvavia.contacts.invite

import android.app.Application

import com.syvavia.contacts.InviteTeamMateFragment
import com.syvavia.core.ClientProperties
import com.syvavia.core.domain.auth.AuthModule

import dagger.BindsInstance
import dagger.Component

import okhttp3.OkHttpClient

@Component(modules = [AuthModule::class, InviteContactModule::class])
interface InviteContactComponent {
    fun inject(fragment: InviteTeamMateFragment)
    fun inject(fragment: InviteContactsSheetDialogFragment)

    @Component.Factory
    interface Factory{
        // Each call returns a new component, and the three bound instances are available to the
        // providers of both modules.
        fun create(@BindsInstance application: Application,
                   @BindsInstance properties: ClientProperties,
                   @BindsInstance okHttpClient: OkHttpClient) : InviteContactComponent
    }

}
