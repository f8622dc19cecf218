/*
 * Dagger module that builds a SwitchNetworkDomain from six dependencies taken from the object
 * graph.
 */
package com.syvavia.push

import com.syvavia.core.domain.account.AccountSwitchNetwork
import com.syvavia.jitsi.di.IdTokenDomain
import com.syvavia.jitsi.di.TokenMultiDomain
import com.syvavia.signin.auto.SignInAutoDomain
import com.syvavia.signin.network.NetworkDomain
import com.syvavia.signin.network.NetworkViewModel
import com.syvavia.signin.network.SwitchNetworkDomain

import dagger.Module
import dagger.Provides

import javax.inject.Inject

@Module
class SwitchNetworkScope {

    /**
     * Each parameter is passed straight to the constructor in the same order. The graph must be
     * able to supply all six types, or the component will not build.
     */
    @Provides
    @Inject
    fun provideSwitchNetworkDomain(
        networkDomain: NetworkDomain,
        signInDomain: SignInAutoDomain,
        idTokenDomain: IdTokenDomain,
        tokenMultiDomain: TokenMultiDomain,
        accountSwitchNetwork: AccountSwitchNetwork,
        networkViewModel: NetworkViewModel
    ): SwitchNetworkDomain =
        SwitchNetworkDomain(
            networkDomain,
            signInDomain,
            idTokenDomain,
            tokenMultiDomain,
            accountSwitchNetwork,
            networkViewModel
        )

}
