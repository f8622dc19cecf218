/*
 * Holds the current multi-token use case for Dagger to inject.
 */
package com.syvavia.jitsi.di

import com.syvavia.core.domain.auth.multitoken.AuthTokenMultiCurrent
import javax.inject.Inject

class TokenMultiDomain @Inject constructor(
  val authTokenMultiCurrentUC: AuthTokenMultiCurrent
)
