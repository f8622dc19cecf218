/*
 * Groups the five sign-in, region and startup-sync use cases needed by the auto sign-in flow into
 * one injectable holder, so the presenter takes a single dependency instead of five.
 */
package com.syvavia.signin.auto

import com.syvavia.core.domain.auth.AuthRegionActiveSet
import com.syvavia.core.domain.auth.AuthStartupParamsSync
import com.syvavia.core.domain.auth.signin.AuthSignInWithCode
import com.syvavia.core.domain.auth.signin.AuthSignInWithSelectNetwork
import com.syvavia.core.domain.auth.signin.AuthSignInWithTrue

import javax.inject.Inject

class SignInAutoDomain @Inject constructor(
    val authWithCode: AuthSignInWithCode,
    val authWithTrue: AuthSignInWithTrue,
    val authWithSelectNetwork: AuthSignInWithSelectNetwork,
    val setActiveRegionUC: AuthRegionActiveSet,
    val startupParamsSync: AuthStartupParamsSync,
)
