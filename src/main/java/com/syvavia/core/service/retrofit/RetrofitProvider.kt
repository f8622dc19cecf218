/*
 * Creates and caches a single Retrofit instance with Gson conversion and RxJava2 call adapters.
 * Both provide overloads share one cached field, so whichever runs first decides the client; later
 * calls return that instance and ignore their arguments.
 */
package com.syvavia.core.service.retrofit

import com.syvavia.core.ClientProperties

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Suppress("MemberVisibilityCanBePrivate")
internal object RetrofitProvider {

    @Volatile
    private var retrofit: Retrofit? = null

    /**
     * Uses okHttpClient in place of the default client, but only if no instance has been created
     * yet.
     */
    fun provide(props: ClientProperties, okHttpClient: OkHttpClient) =
            retrofit ?: synchronized(this) {
                retrofit ?: create(props, okHttpClient).also { retrofit = it }
            }

    fun provide(props: ClientProperties) =
            retrofit ?: synchronized(this) {
                retrofit ?: create(props, null).also { retrofit = it }
            }

    private fun create(clientProperties: ClientProperties,
                       okHttpClient: OkHttpClient?): Retrofit {
        // The default client from RetrofitClient is always built, even when a supplied client then
        // replaces it.
        val builder = Retrofit.Builder()
                .baseUrl("http://placeholder")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(RetrofitClient.create(clientProperties))
        // A supplied client replaces the default one
        okHttpClient?.let { builder.client(okHttpClient) }
        return builder.build()
    }

}
