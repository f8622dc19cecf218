/*
 * Wraps the OneLogin client's token revocation in an RxJava Completable, so each subscription
 * starts one revoke request that completes on success or errors on failure.
 */
package com.syvavia.signin.auth

import com.onelogin.oidc.Callback
import com.onelogin.oidc.OneLoginOIDC
import com.onelogin.oidc.revoke.RevokeError
import com.onelogin.oidc.revoke.RevokeSuccess
import io.reactivex.Completable

class OneLoginSignOut {

    fun execute(): Completable {
        return Completable.create { emitter ->
            val callback = object : Callback<RevokeSuccess, RevokeError> {
                override fun onSuccess(success: RevokeSuccess) {
                    emitter.onComplete()
                }

                override fun onError(error: RevokeError) {
                    // When the error has no cause, a generic Throwable takes its place so the
                    // subscriber still gets an error.
                    emitter.onError(
                        error.cause ?: Throwable("Fail to revoke with unknown exception")
                    )
                }
            }
            OneLoginOIDC.getClient().revokeToken(callback)
        }
    }

}
