/*
 * Groups the network-fetch and authentication-check use cases so one injected object carries both.
 */
package com.syvavia.signin.network

import com.syvavia.core.domain.auth.AuthIsAuthenticated
import com.syvavia.core.domain.auth.network.AuthNetworkGet
import javax.inject.Inject

class NetworkDomain @Inject constructor(
    val fetchNetworks: AuthNetworkGet,
    val isAuthenticated: AuthIsAuthenticated
)
