/*
 * Sign-in error: a backend error type plus JSON parameters, empty by default.
 */
package com.syvavia.signin.auth

import com.syvavia.core.service.rxsocket.BackendErrorType
import com.google.gson.JsonObject

class SignInAuthError(
    val type: BackendErrorType,
    val params: JsonObject = JsonObject()
)
