package com.syvavia.ekosdk.internal.repository.user.helper

import com.elvivik.socialcloud.sdk.AmityCoreClient
import com.elvivik.socialcloud.sdk.core.AmityConnectionState
import com.elvivik.socialcloud.sdk.core.error.AmityException
import com.elvivik.socialcloud.sdk.socket.model.SocketResponse
import com.elvivik.socialcloud.sdk.socket.util.EkoGson
import com.syvavia.ekosdk.internal.api.EkoApi
import com.syvavia.ekosdk.internal.api.http.request.RegisterDeviceRequest
import com.syvavia.ekosdk.internal.data.EkoDatabase
import com.syvavia.ekosdk.internal.data.model.EkoAccount
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * Signs a user in on this device: opens a session with the server for the api key, then makes the
 * user the one active account holding that session, which the socket connects with.
 */
internal class RegisterDeviceManager(
    private val userId: String,
    private val displayName: String?,
    private val authToken: String?
) {

    /**
     * Opens the session and stores it in the user's account, which becomes the only active one.
     * A refusal fails with the server's message and code.
     */
    fun register(apiKey: String): Single<EkoAccount> {
        val accountDao = EkoDatabase.get().accountDao()
        return Single.fromCallable { accountDao.deactivateAccount(userId) }
            .flatMap { account ->
                EkoApi.auth()
                    .registerDevice(apiKey, RegisterDeviceRequest(userId, account.deviceId, displayName, authToken))
                    .map { response ->
                        val body = response.body()
                        if (!response.isSuccessful || body == null) {
                            val error = response.errorBody()?.string()
                                ?.let { EkoGson.get().fromJson(it, SocketResponse::class.java) }
                            throw AmityException.create(error?.message ?: response.message(), null, error?.code ?: response.code())
                        }
                        accountDao.activateAccount(userId).apply {
                            accessToken = body.accessToken
                            accountDao.update(this)
                        }
                    }
            }
    }

    /**
     * Waits for the connection of the new session; empty if it fails.
     */
    fun restart(): Maybe<AmityConnectionState> =
        AmityCoreClient.getConnectionState()
            .filter { it == AmityConnectionState.CONNECTED || it == AmityConnectionState.FAILED }
            .firstElement()
            .filter { it == AmityConnectionState.CONNECTED }
}
