/*
 * Groups the sign-in use cases, one per login method, plus the SAML address lookup, into one
 * injectable object so that a single dependency supplies them all.
 */
package com.syvavia.signin.auth

import com.syvavia.core.domain.auth.AuthSAMLAddress
import com.syvavia.core.domain.auth.signin.AuthSignInWithCredentials
import com.syvavia.core.domain.auth.signin.AuthSignInWithGoogle
import com.syvavia.core.domain.auth.signin.AuthSignInWithOneLogin
import com.syvavia.core.domain.auth.signin.AuthSignInWithSAML
import com.syvavia.core.domain.auth.signin.AuthSignInWithTrue
import javax.inject.Inject

class SignInAuthDomain @Inject constructor(
    val withCredentials: AuthSignInWithCredentials,
    val withGoogle: AuthSignInWithGoogle,
    val withOneLogin: AuthSignInWithOneLogin,
    val withSAML: AuthSignInWithSAML,
    val withTrue: AuthSignInWithTrue,
    val currentSAMLAddressUC: AuthSAMLAddress
)
