/*
 * Provides shared socket plumbing that notification repositories use to read and write
 * push-notification permission. setAllowed sends a request by RPC and keeps only whether it
 * succeeded. isAllowed sends a request through a call whose converter returns the isPushNotifiable
 * flag from a successful response, or otherwise fails the Single with an IOException.
 */
package com.syvavia.ekosdk.internal.repository.notification

import com.elvivik.socialcloud.sdk.socket.AmitySocketException
import com.elvivik.socialcloud.sdk.socket.model.SocketRequest
import com.elvivik.socialcloud.sdk.socket.model.SocketResponse
import com.syvavia.core.utils.getCurrentClassAndMethodNames
import com.syvavia.ekosdk.internal.api.EkoSocket
import com.syvavia.ekosdk.internal.api.socket.call.Call
import com.syvavia.ekosdk.internal.api.socket.call.ResponseConverter
import com.google.gson.annotations.SerializedName
import io.reactivex.Completable
import io.reactivex.Single
import timber.log.Timber
import java.io.IOException

internal abstract class BaseNotificationRepository(): NotificationContract {
    /**
     * Gson writes each level as its lowercase name, the same string that value holds.
     */
    enum class LEVEL(val value: String) {
        @SerializedName("channel")
        CHANNEL("channel"),
        @SerializedName("community")
        COMMUNITY("community"),
        @SerializedName("user")
        USER("user")
    }

    /**
     * Subclasses must override the contract methods they offer, because these defaults throw
     * NotImplementedError when called.
     */
    override fun isAllowed(): Single<Boolean> = TODO("default implementation")

    override fun isAllowed(channelId: String): Single<Boolean> = TODO("default implementation")

    override fun setAllowed(allowed: Boolean): Completable = TODO("default implementation")

    override fun setAllowed(channelId: String, allowed: Boolean): Completable = TODO("default implementation")

    fun setAllowed(request: SocketRequest): Completable {
        return EkoSocket.rpc(request)
                .ignoreElement()
    }

    fun isAllowed(request: SocketRequest): Single<Boolean> {
        return EkoSocket.call(Call.create(request, object : ResponseConverter<Boolean> {
            override fun convert(response: SocketResponse): Boolean {
                return if (response.isSuccess) {
                    val pushNotifiable = response.data["isPushNotifiable"]
                    pushNotifiable.asBoolean
                } else {
                    val message = String.format("error: request %s response: %s", request, response)
                    val e = AmitySocketException.create(message, response)
                    Timber.e(getCurrentClassAndMethodNames(), e)
                    // Throwing inside the converter turns a failed response into an error on the
                    // returned Single, after the wrapped socket exception has been logged.
                    throw IOException(e)
                }
            }
        }))
    }
}
