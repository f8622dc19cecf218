/*
 * Lists the server paths used for login, token exchange, token fetching and network selection.
 * Each constant supplies its relative path as its SocketAction endpoint, and fullAddress joins
 * that path to a base URL.
 */
package com.syvavia.core.model.auth

import com.syvavia.service.socket.model.SocketAction

enum class AuthEndpoint(override val endpoint: String): SocketAction {

    TOKEN_EXCHANGE("api/v1/auth/token/"),
    MULTI_TOKEN_EXCHANGE("api/v1/auth/multiple-network/token/"),
    WITH_CODE("api/v1/auth/authorize/"),
    WITH_CREDENTIALS("api/v1/auth/login/"),
    WITH_CREDENTIALS_MULTIPLE_NETWORK("api/v1/auth/multiple-network/login/"),
    WITH_GOOGLE("api/v1/connect/google/"),
    WITH_GOOGLE_MULTIPLE_NETWORK("api/v1/auth/multiple-network/connect/google/"),
    WITH_TRUE("api/v1/auth/multiple-network/idp/"),
    WITH_ONE_LOGIN("api/v1/auth/token/onelogin/"),
    WITH_SAML("sso/saml/authorise"),
    FETCH_AMITY_SC_TOKEN("api/v1/upstra/token/"),
    FETCH_NETWORKS("api/v4/networks"),
    SELECT_NETWORK("api/v1/auth/multiple-network/select-network/");

    /**
     * Always inserts exactly one slash, so the base should not end with one; for example, base "x"
     * with FETCH_NETWORKS gives "x/api/v4/networks".
     */
    fun fullAddress(httpEndpoint: String): String {
        return "$httpEndpoint/$endpoint"
    }
}
