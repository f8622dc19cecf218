/*
 * Dagger graph that builds ProfileInfoFragment's dependencies from ExternalModule and
 * ProfileInfoModule. Its factory binds the application, client properties, the fragment itself and
 * a user id as instances the modules can request, and inject then fills the fragment's @Inject
 * fields.
 */
package com.syvavia.presentation.profile.personalinfo

import android.app.Application

import com.syvavia.core.ClientProperties
import com.syvavia.core.domain.external.ExternalModule

import dagger.BindsInstance
import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(
    modules = [
        ExternalModule::class,
        ProfileInfoModule::class,
    ],
)
interface ProfileInfoComponent {
    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance application: Application,
            @BindsInstance properties: ClientProperties,
            @BindsInstance fragment: ProfileInfoFragment,
            @BindsInstance userId: String,
        ): ProfileInfoComponent
    }

    fun inject(fragment: ProfileInfoFragment)
}
