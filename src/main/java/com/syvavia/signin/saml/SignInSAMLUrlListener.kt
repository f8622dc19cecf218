/*
 * Receives the intercepted redirect URL with its response marker removed.
 */
package com.syvavia.signin.saml

interface SignInSAMLUrlListener {
    fun onResponse(authenticationCode: String)
}
