package com.elvivik.socialcloud.sdk.core.authen

import com.syvavia.ekosdk.internal.usecase.user.LoginUserUsecase
import io.reactivex.Completable

/**
 * Signs a user in on this device, with a display name and the app's authentication token when
 * given. Built by AmityCoreClient.login.
 */
class UserRegistration private constructor(
    private val userId: String,
    private val displayName: String?,
    private val authToken: String?
) {

    /** Signs in; completes when the session is open and the connection is up. */
    fun submit(): Completable = LoginUserUsecase().execute(userId, displayName, authToken)

    class Builder(private val userId: String) {
        private var displayName: String? = null
        private var authToken: String? = null

        fun displayName(displayName: String): Builder = apply { this.displayName = displayName }

        fun authToken(authToken: String): Builder = apply { this.authToken = authToken }

        fun build(): UserRegistration = UserRegistration(userId, displayName, authToken)
    }
}
