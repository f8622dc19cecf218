/*
 * Holds the name of the standard HTTP authentication challenge header.
 */
package com.syvavia.core.service.rxsocket

object BackendVariables {
    const val AuthenticateHeader = "WWW-Authenticate"
}
