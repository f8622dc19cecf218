package com.syvavia.signin.auth

import android.app.Activity
import com.onelogin.oidc.Callback
import com.onelogin.oidc.OneLoginOIDC
import com.onelogin.oidc.login.SignInError
import com.onelogin.oidc.login.SignInSuccess
import io.reactivex.Observable

class OneLoginSignIn {

    /**
     * Emits at most one result per sign-in and never completes; callers should take the first
     * item.
     */
    fun execute(activity: Activity): Observable<SignInSuccess> {
        return Observable.create<SignInSuccess> { emitter ->
            val callback = object : Callback<SignInSuccess, SignInError> {
                override fun onSuccess(success: SignInSuccess) {
                    emitter.onNext(success)
                }

                override fun onError(error: SignInError) {
                    // A missing cause is replaced so that the error still reaches the emitter
                    // instead of throwing inside the callback.
                    emitter.onError(error.cause ?: IllegalStateException(error.toString()))
                }
            }
            OneLoginOIDC.getClient().signIn(activity, callback)
        }
    }
}
