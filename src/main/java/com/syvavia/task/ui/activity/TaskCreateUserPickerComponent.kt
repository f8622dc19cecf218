/*
 * Dagger component that builds the AuthModule graph from the Application, ClientProperties and
 * OkHttpClient the caller binds through its factory, and injects the result into
 * TaskCreateUserPickerActivity.
 */
package com.syvavia.task.ui.activity

import android.app.Application
import com.syvavia.core.ClientProperties
import com.syvavia.core.domain.auth.AuthModule
import dagger.BindsInstance
import dagger.Component
import okhttp3.OkHttpClient

@Component(modules = [AuthModule::class])
interface TaskCreateUserPickerComponent {

    @Component.Factory
    interface Factory {
       fun create(
           @BindsInstance application: Application,
           @BindsInstance properties: ClientProperties,
           @BindsInstance okHttpClient: OkHttpClient
       ): TaskCreateUserPickerComponent
    }

    fun inject(activity: TaskCreateUserPickerActivity)
}
