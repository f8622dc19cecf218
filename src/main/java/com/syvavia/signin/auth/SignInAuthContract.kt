/*
 * Declares the contract for the sign-in screen. The presenter takes credential, OneLogin, SAML,
 * Google and True login requests. The view is driven by locking and resetting login buttons,
 * showing errors and navigating onward.
 */
package com.syvavia.signin.auth

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.trello.rxlifecycle3.LifecycleProvider
import com.trello.rxlifecycle3.android.ActivityEvent

interface SignInAuthContract {

    interface View : LifecycleOwner {

        val provider: LifecycleProvider<ActivityEvent>

        fun resetLoginButton()

        fun lockLoginButton()

        fun resetOneLoginButtonState()

        fun resetSAMLButtonState()

        fun resetGoogleButtonState()

        fun lockOneLoginButton()

        fun lockSAMLButton()

        fun showOneLoginError(error: String)

        fun goToHomeActivity()

        fun goToNetworkActivity()

        /**
         * Errors arrive as SignInAuthError, which carries a backend error type and optional JSON
         * parameters.
         */
        fun showErrorDialog(error: SignInAuthError)

        /**
         * Takes a ready-built intent, so the caller decides which authentication screen is
         * started.
         */
        fun goToAuthenticationActivity(intent: Intent)


    }

    interface Presenter {
        fun loginWithCredentials(username: String, password: String, dmn: String)

        fun onLoginWithOneClicked(activity: Activity)

        fun onLoginWithSAMLClicked(fragmentManager: FragmentManager)

        fun onLoginWithGoogleClicked(activity: Activity)

        fun onLoginWithTrueClicked(context: Context)

        fun loginWithSAML(authCode: String)

        fun loginWithGoogle(context: Context, googleIntent: Intent)

        fun onTrueAuthorizationResponseReceived(intent: Intent)

        fun disposeTrueAuthService()
    }

}
