/*
 * Defines the contract between the automatic sign-in screen and its presenter. The presenter
 * receives auth data and an authorization service, and the view exposes navigation outcomes, a
 * suspension dialog and its lifecycle provider.
 */
package com.syvavia.signin.auto

import androidx.lifecycle.LifecycleOwner
import com.trello.rxlifecycle3.LifecycleProvider
import com.trello.rxlifecycle3.android.ActivityEvent
import net.openid.appauth.AuthorizationService

interface SignInAutoContract {

    interface View : LifecycleOwner {

        fun goToHomeActivity(isForceUpdateConfig: Boolean = false, networkName: String? = null, isErrorOpenNotification: Boolean = false)

        fun showErrorDialog()

        fun goToChatActivity(isForceUpdateConfig: Boolean = false)

        fun getProvider(): LifecycleProvider<ActivityEvent>
    }

    interface Presenter {
        fun auth(signInAutoData: SignInAutoData, authService: AuthorizationService)
    }
}
