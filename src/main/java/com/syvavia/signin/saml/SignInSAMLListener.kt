/*
 * Callbacks a host activity implements to receive SAML results.
 */
package com.syvavia.signin.saml

interface SignInSAMLListener {
    fun onSAMLResponse(authenticationCode: String)
    fun resetSAMLButtonState()
}
