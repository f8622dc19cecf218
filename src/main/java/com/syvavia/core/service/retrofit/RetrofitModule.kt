/*
 * Dagger module supplying the shared Retrofit instance, which uses the default OkHttpClient built
 * from the injected ClientProperties.
 */
package com.syvavia.core.service.retrofit

import com.syvavia.core.ClientProperties

import dagger.Module
import dagger.Provides

import javax.inject.Inject

import retrofit2.Retrofit

@Module
class RetrofitModule {

    @Provides
    @Inject
    fun room(clientProperties: ClientProperties): Retrofit = RetrofitProvider.provide(clientProperties)

}
