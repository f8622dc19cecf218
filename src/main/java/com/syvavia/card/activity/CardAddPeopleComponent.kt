/*
 * A Dagger component that builds the AuthModule graph from an application, client properties and
 * an OkHttp client passed at creation, and fills CardAddPeopleActivity's injected fields.
 */
package com.syvavia.card.activity

import android.app.Application
import com.syvavia.core.ClientProperties
import com.syvavia.core.domain.auth.AuthModule
import dagger.BindsInstance
import dagger.Component
import okhttp3.OkHttpClient

@Component(modules = [AuthModule::class])
interface CardAddPeopleComponent {

    @Component.Factory
    interface Factory {
        fun create(@BindsInstance application: Application,
                   @BindsInstance properties: ClientProperties,
                   @BindsInstance okHttpClient: OkHttpClient,): CardAddPeopleComponent
    }

    fun inject(activity: CardAddPeopleActivity)
}
