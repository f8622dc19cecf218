/*
 * Hands out Retrofit service proxies for four server APIs, and each API's proxy is cached by its
 * own holder. Each getter asks its holder, which compares the HTTP base URL now stored in
 * EkoEndpoint with the URL its proxy was built for. If they differ, the holder builds a new
 * Retrofit and proxy before returning it. Every getter call therefore does a blocking database
 * read.
 */
package com.syvavia.ekosdk.internal.api

import com.elvivik.socialcloud.sdk.AmityOkHttp
import com.elvivik.socialcloud.sdk.socket.util.EkoGson
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

internal object EkoApi {

    private val auth = AuthApiHolder()
    private val stream = StreamApiHolder()
    private val chat = ChatApiHolder()
    private val notification = NotificationApiHolder()

    fun auth(): EkoAuthApi {
        return auth.getApi()
    }

    fun stream(): EkoStreamApi {
        return stream.getApi()
    }

    fun chat(): EkoChatApi {
        return chat.getApi()
    }

    fun notification(): EkoNotificationApi {
        return notification.getApi()
    }

    private fun getRetrofit(): Retrofit {
        return createRetrofit(EkoEndpoint.getHttpUrl())
    }

    /**
     * This runs again on each endpoint change. With createAsync, Rx-returning calls use the HTTP
     * client's own asynchronous execution instead of blocking a subscriber thread.
     */
    private fun createRetrofit(url: String): Retrofit {
        return Retrofit.Builder()
                .baseUrl(url)
                .client(
                        AmityOkHttp.newBuilder()
                                .build()
                )
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createAsync())
                .addConverterFactory(GsonConverterFactory.create(EkoGson.get()))
                .build()
    }

    class AuthApiHolder : ApiHolder<EkoAuthApi>() {

        override var clazz = EkoAuthApi::class.java
    }

    class StreamApiHolder : ApiHolder<EkoStreamApi>() {

        override var clazz = EkoStreamApi::class.java
    }

    class ChatApiHolder : ApiHolder<EkoChatApi>() {

        override var clazz = EkoChatApi::class.java
    }

    class NotificationApiHolder : ApiHolder<EkoNotificationApi>() {

        override var clazz = EkoNotificationApi::class.java
    }

    /**
     * Subclasses supply only clazz. The cached proxy and the URL it was built for belong to each
     * holder, so the four APIs refresh independently.
     */
    abstract class ApiHolder<T> {

        abstract var clazz: Class<T>

        private var currentHttpUrl = ""
        private var apiImpl: T? = null

        fun getApi(): T {
            return createApi()
        }

        // Rebuilds the API instance whenever the HTTP endpoint has changed
        @Synchronized
        private fun createApi(): T {
            if (currentHttpUrl != EkoEndpoint.getHttpUrl()) {
                currentHttpUrl = EkoEndpoint.getHttpUrl()
                apiImpl = getRetrofit().create(clazz)
            }
            return apiImpl!!
        }
    }
}
