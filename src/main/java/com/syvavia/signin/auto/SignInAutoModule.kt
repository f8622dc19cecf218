/*
 * Dagger module that builds SignInAutoPresenter from the view, the grouped use cases, the token
 * preference and the network-switch domain, and exposes it only as the contract's Presenter type.
 */
package com.syvavia.signin.auto

import com.syvavia.core.model.auth.token.AuthTokenPreference
import com.syvavia.signin.network.SwitchNetworkDomain

import dagger.Module
import dagger.Provides

import javax.inject.Inject

@Module
class SignInAutoModule {
    @Provides
    @Inject
    fun providePresenter(
        view: SignInAutoContract.View,
        domain: SignInAutoDomain,
        tokenPreference: AuthTokenPreference,
        switchNetworkDomain: SwitchNetworkDomain,
    ): SignInAutoContract.Presenter {
        return SignInAutoPresenter(view, domain, tokenPreference, switchNetworkDomain)
    }
}
