/*
 * Defines both sides of the sign-in configuration screen: the presenter receives region changes,
 * resume and click events, and the view is handed domain and region lists, the global config and
 * an autoSelectIdpLogIn call.
 */
package com.syvavia.signin.config

import android.content.Context

import androidx.lifecycle.LifecycleOwner

import com.syvavia.core.model.auth.AuthDomain
import com.syvavia.core.model.auth.AuthGlobalConfig
import com.syvavia.core.model.auth.AuthRegion
import com.syvavia.signin.SignInActivity
import com.trello.rxlifecycle3.LifecycleProvider
import com.trello.rxlifecycle3.android.ActivityEvent

interface SignInConfigContract {
    interface Presenter {
        fun onRegionChanged(region: AuthRegion)

        fun onResume()

        fun onSignUpClicked(context: SignInActivity)

        fun onCreateWorkspaceClicked(context: Context)

        fun onJoinWorkspaceClicked(context: Context)

        fun onResetPasswordClicked(context: Context)

        fun onChangePasswordRequested(context: Context, token: String)

        fun onHelpCenterClicked(context: Context)
    }

    /**
     * The view is a LifecycleOwner and also exposes an RxLifecycle provider, so the presenter can
     * tie its streams to activity events.
     */
    interface View : LifecycleOwner {
        val provider: LifecycleProvider<ActivityEvent>

        fun onDomainsChanged(domains: List<AuthDomain>)

        fun onRegionsChanged(regions: List<AuthRegion>)

        fun onGlobalConfigChanged(config: AuthGlobalConfig)

        fun autoSelectIdpLogIn()
    }
}
