/*
 * Dagger component using only AuthModule. Its factory binds the application, client properties and
 * HTTP client, and inject fills a KnowledgeManagementFragment's fields.
 */
package com.syvavia.knowledgemanagement

import android.app.Application
import com.syvavia.core.ClientProperties
import com.syvavia.core.domain.auth.AuthModule
import dagger.BindsInstance
import dagger.Component
import okhttp3.OkHttpClient

@Component(modules = [AuthModule::class])
interface KnowledgeManagementComponent {

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance application: Application,
            @BindsInstance properties: ClientProperties,
            @BindsInstance okHttpClient: OkHttpClient
        ): KnowledgeManagementComponent
    }

    fun inject(fragment: KnowledgeManagementFragment)

}
