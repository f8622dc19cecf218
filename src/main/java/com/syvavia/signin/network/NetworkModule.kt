/*
 * Dagger module that builds NetworkViewModel from the network domain and both token domains,
 * passing them to its constructor in the same order.
 */
package com.syvavia.signin.network

import com.syvavia.jitsi.di.IdTokenDomain
import com.syvavia.jitsi.di.TokenMultiDomain
import dagger.Module
import dagger.Provides
import javax.inject.Inject

@Module
class NetworkModule {

    @Provides
    @Inject
    fun provideViewModel(
        networkDomain: NetworkDomain,
        idTokenDomain: IdTokenDomain,
        idTokenMultiDomain: TokenMultiDomain
    ): NetworkViewModel {
        return NetworkViewModel(networkDomain, idTokenDomain, idTokenMultiDomain)
    }
}
